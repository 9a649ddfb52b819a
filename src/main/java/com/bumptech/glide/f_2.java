/*
 * Answers Jackson's Annotations queries from a HashMap keyed by annotation type, and every query
 * treats a null map as empty. The mode o is set once at construction and only affects toString.
 * The static c merges two instances into a new one. When either side is null or empty, c returns
 * the other argument unchanged and creates no map.
 */
package com.bumptech.glide;

import com.fasterxml.jackson.databind.util.Annotations;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;

public final class f_2 implements Annotations {
    public final int o;
    public HashMap p;

    @Override
    public String toString() {
        // Only mode 2 prints the map contents. Every other mode falls back to Object's default
        // class-and-hash form.
        switch (o) {
            case 2:
                HashMap hashMap = p;
                return hashMap == null ? "[null]" : hashMap.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes mode 2 and stores the given map reference itself, null included, as p.
     */
    public f_2(HashMap p) {
        this.o = 2;
        this.p = p;
    }

    public static f_2 c(f_2 annotationMap, f_2 annotationMap2) {
        // When both arguments are null or empty, this returns the second one, which may itself be
        // null.
        if (annotationMap == null || (annotationMap.p) == null || annotationMap.p.isEmpty()) {
            return annotationMap2;
        }
        if (annotationMap2 == null || (annotationMap2.p) == null || annotationMap2.p.isEmpty()) {
            return annotationMap;
        }
        HashMap hashMap = new HashMap();
        // The second argument goes in first, so the first argument's entries overwrite it. For
        // example, merging {A:a1} with {A:a2, B:b} gives {A:a1, B:b}. Keys come from
        // annotationType(), not from the source maps' keys.
        for (Annotation annotation : (Collection<Annotation>) (annotationMap2.p).values()) {
            hashMap.put((Class<?>) annotation.annotationType(), annotation);
        }
        for (Annotation annotation2 : (Collection<Annotation>) (annotationMap.p).values()) {
            hashMap.put((Class<?>) annotation2.annotationType(), annotation2);
        }
        return new f_2(hashMap);
    }

    @Override
    public boolean hasOneOf(Class<? extends Annotation>[] clsArr) {
        if (p != null) {
            // Stops at the first type present in the map. An empty array, or a null map, yields
            // false.
            for (Class<? extends Annotation> cls : clsArr) {
                if (p.containsKey(cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean has(Class cls) {
        HashMap hashMap = p;
        if (hashMap == null) {
            return false;
        }
        return hashMap.containsKey(cls);
    }

    @Override
    public Annotation get(Class cls) {
        HashMap hashMap = p;
        if (hashMap == null) {
            return null;
        }
        return (Annotation) hashMap.get(cls);
    }

    @Override
    public int size() {
        HashMap hashMap = p;
        if (hashMap == null) {
            return 0;
        }
        return hashMap.size();
    }

    /**
     * Mode 2 leaves p null, so has, get and size report nothing and toString prints [null]. Mode
     * 1, mode 3 and any other value start with an empty map.
     */
    public f_2(int i2) {
        this.o = i2;
        switch (i2) {
            case 1:
                this.p = new HashMap();
                new HashMap();
                return;
            case 2:
                return;
            case 3:
                this.p = new HashMap();
                return;
            default:
                this.p = new HashMap();
                return;
        }
    }
}
