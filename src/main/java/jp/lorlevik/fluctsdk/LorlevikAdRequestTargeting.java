/*
 * Collects optional facts about the user for an ad request and exposes them through getters; every
 * field may stay unset. The raw user id has no getter and leaves only through getHashedUserId as a
 * SHA-256 hex digest. childDirectedConfigs is never null, which lets equals and hashCode use it
 * directly.
 */
package jp.lorlevik.fluctsdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumSet;
import java.util.Set;

/**
 * What the app tells about its user for an ad request. Every value is optional.
 */
public class LorlevikAdRequestTargeting {
    public enum LorlevikGender {
        UNKNOWN, MALE, FEMALE
    }

    private String userId;
    private Integer age;
    private LorlevikGender gender;
    private boolean underAgeOfConsent;
    /**
     * Starts as an empty EnumSet rather than null, and the setter keeps it non-null.
     */
    private Set<ChildDirectedConfigs> childDirectedConfigs = EnumSet.noneOf(ChildDirectedConfigs.class);

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setGender(LorlevikGender gender) {
        this.gender = gender;
    }

    public void setUnderAgeOfConsent(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public void setChildDirectedConfigs(Set<ChildDirectedConfigs> configs) {
        // A fresh set on each call: later edits to the caller's set do not reach this object, and
        // null simply clears the treatments.
        this.childDirectedConfigs = EnumSet.noneOf(ChildDirectedConfigs.class);
        if (configs != null) {
            this.childDirectedConfigs.addAll(configs);
        }
    }

    public Integer getAge() {
        return age;
    }

    public LorlevikGender getGender() {
        return gender;
    }

    public boolean isUnderAgeOfConsent() {
        return underAgeOfConsent;
    }

    public Set<ChildDirectedConfigs> getChildDirectedConfigs() {
        return childDirectedConfigs;
    }

    /**
     * The user id as lower-case SHA-256 hex, so the raw id never leaves the app; null without an
     * id.
     */
    public String getHashedUserId() {
        if (userId == null) {
            return null;
        }
        try {
            // Digests the UTF-8 bytes; the 32-byte SHA-256 result becomes 64 hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(userId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits and reads each byte unsigned, so 10 becomes 0a and -1
                // becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The id is then omitted instead of being sent unhashed.
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LorlevikAdRequestTargeting)) {
            return false;
        }
        LorlevikAdRequestTargeting that = (LorlevikAdRequestTargeting) o;
        // objectsEquals handles null ids and ages; gender is an enum, so == is enough.
        return LorlevikUtils.objectsEquals(userId, that.userId) && LorlevikUtils.objectsEquals(age, that.age)
                && gender == that.gender && underAgeOfConsent == that.underAgeOfConsent
                && childDirectedConfigs.equals(that.childDirectedConfigs);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash alike.
        return java.util.Objects.hash(userId, age, gender, underAgeOfConsent, childDirectedConfigs);
    }
}
