// Stand-in for AdColony's user metadata (com.adcolony.sdk.AdColonyUserMetadata).
package com.adcolony.sdk;

public class AdColonyUserMetadata {
    int age;
    String gender;

    public AdColonyUserMetadata setUserAge(int age) {
        this.age = age;
        return this;
    }

    public AdColonyUserMetadata setUserGender(String gender) {
        this.gender = gender;
        return this;
    }
}
