package com.branodex.android.ad.sdk.util;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BeanとJSONの相互の変換用Utilクラス<br>
 *
 * JavaBeanの命名規則にそって作っているので<br>
 * get+変数名の場合、boolean型は対応していない<br>
 *
 */
public abstract class BeanJsonUtil {

    /**
     * BeanからJSONに変換する
     * @param bean
     * @param json
     * @param fieldName
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     * @throws JSONException
     */
    public static void convertBeanToJsonString(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, JSONException {

        // Writes the getter result under fieldName. org.json's put removes the key instead when
        // the getter returns null. A getter returning something other than a String throws
        // ClassCastException.
        String getterValue = invokeGetterMethod(bean, fieldName, String.class);
        json.put(fieldName, getterValue);
    }

    /**
     * BeanからJSONに変換する
     * @param bean
     * @param json
     * @param fieldName
     * @param enumClazz
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     * @throws JSONException
     */
    public static void convertBeanToJsonEnum(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName, @NonNull final Class<? extends Enum<?>> enumClazz)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, JSONException {

        // The getter may return any enum. Writing its constant name pairs with Enum.valueOf in
        // convertJsonToBeanEnum, so values round-trip.
        Object getterValue = invokeGetterMethod(bean, fieldName, enumClazz);
        // A null getter result fails isInstance, so the key is left untouched rather than written.
        if (enumClazz.isInstance(getterValue)) {
            json.put(fieldName, enumClazz.cast(getterValue).name());
        }
    }

    /**
     * BeanからJSONに変換する
     * @param bean
     * @param json
     * @param fieldName
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     * @throws JSONException
     */
    public static void convertBeanToJsonInt(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, JSONException {

        // Reflection boxes the int getter's result and it is unboxed here. A getter returning a
        // null Integer throws NullPointerException.
        int getterValue = invokeGetterMethod(bean, fieldName, Integer.class);
        json.put(fieldName, getterValue);
    }

    /**
     * JSONからBeanに変換する。
     * @param bean
     * @param json
     * @param fieldName
     * @throws JSONException
     * @throws IllegalArgumentException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    public static void convertJsonToBeanString(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName)
            throws JSONException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        // Throws JSONException when the key is missing, before any setter is looked up.
        String setterValue = json.getString(fieldName);
        invokeSetterMethod(bean, fieldName, String.class, setterValue);
    }

    /**
     * JSONからBeanに変換する。
     * @param bean
     * @param json
     * @param fieldName
     * @param enumClazz
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     * @throws JSONException
     */
    public static <T> void convertJsonToBeanEnum(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName, @NonNull final Class<T> enumClazz)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, JSONException {

        // Enum.valueOf matches the constant name exactly, case included. An unknown name throws
        // IllegalArgumentException and the bean is not changed.
        T setterValue = enumClazz.cast(Enum.valueOf((Class<Enum>) enumClazz, json.getString(fieldName)));
        invokeSetterMethod(bean, fieldName, enumClazz, setterValue);
    }

    /**
     * JSONからBeanに変換する。
     * @param bean
     * @param json
     * @param fieldName
     * @throws JSONException
     * @throws IllegalArgumentException
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    public static void convertJsonToBeanInt(@NonNull final Object bean, @NonNull final JSONObject json, @NonNull final String fieldName)
            throws JSONException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        // Throws JSONException when the key is missing or its value cannot be read as an int.
        int setterValue = json.getInt(fieldName);
        // int.class is passed, so the setter must take a primitive int. A setter taking Integer is
        // not found.
        invokeSetterMethod(bean, fieldName, int.class, setterValue);
    }

    /**
     * リフレクションでgetterメソッドを実行する
     * @param target
     * @param fieldName
     * @param returnClassType
     * @return getterメソッド実行後の値
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    static private <T> T invokeGetterMethod(@NonNull final Object target, @NonNull final String fieldName, @NonNull final Class<T> returnClassType)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        // Example: "userId" becomes "getUserId". Locale.ENGLISH keeps the upper-casing independent
        // of the device locale. An empty fieldName throws StringIndexOutOfBoundsException.
        String methodName = "get" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldName.substring(1);
        // getDeclaredMethod searches only the bean's own runtime class, so a getter inherited from
        // a superclass throws NoSuchMethodException.
        Method method = target.getClass().getDeclaredMethod(methodName);
        // Lets private and package-private accessors be invoked.
        method.setAccessible(true);
        return returnClassType.cast(method.invoke(target));
    }

    /**
     * リフレクションでsetterメソッドを実行する
     * @param bean
     * @param fieldName
     * @param argClassType
     * @param args
     * @throws NoSuchMethodException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    static private <T> void invokeSetterMethod(@NonNull final Object bean, @NonNull final String fieldName, @NonNull final Class<T> argClassType, T args)
            throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {

        String methodName = "set" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldName.substring(1);
        // The parameter type must match argClassType exactly. As with the getter lookup, inherited
        // setters are not found.
        Method method = bean.getClass().getDeclaredMethod(methodName, argClassType);
        method.setAccessible(true);
        method.invoke(bean, args);
    }

}
