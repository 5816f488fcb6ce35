/*
 * Copies an object's non-null instance field values into a new HashMap keyed by field name,
 * reading private fields by reflection. A null object gives an empty map.
 */
package com.mc.app.fwthotel.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象转Map：字段名 -> 字段值（用作请求参数；值为null的字段不放入）
 */
public class MapUtil {

    public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        // getDeclaredFields covers only the runtime class's own fields, so values held in
        // superclass fields are left out.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(obj);
            if (value != null) {
                map.put(field.getName(), value);
            }
        }
        return map;
    }
}
