/*
 * Builds a map from exactly seven key-value pairs. Each pair is wrapped in an
 * AbstractMap.SimpleEntry, keeping argument order, and the array is passed to
 * EntryMapper.ofEntries, which produces the returned map.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import java.util.AbstractMap;
import java.util.Map;

public class MapUtils {


    public static <K extends Object, V extends Object> Map<K, V> mapOf(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5,K k6, V v6,K k7, V v7) {
        Map.Entry<K, V>[] entries = new AbstractMap.SimpleEntry[]{
                new AbstractMap.SimpleEntry<K, V>(k1, v1),
                new AbstractMap.SimpleEntry<K, V>(k2, v2),
                new AbstractMap.SimpleEntry<K, V>(k3, v3),
                new AbstractMap.SimpleEntry<K, V>(k4, v4),
                new AbstractMap.SimpleEntry<K, V>(k5, v5),
                new AbstractMap.SimpleEntry<K, V>(k6, v6),
                new AbstractMap.SimpleEntry<K, V>(k7, v7)};
        return EntryMapper.ofEntries(entries);
    }
}
