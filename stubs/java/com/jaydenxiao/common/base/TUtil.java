// Stand-in for the jaydenxiao common base module: builds a screen's presenter and model from its generic type arguments.
package com.jaydenxiao.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TUtil {
    /** The i-th type argument nearest to o's class that is a concrete class, instantiated; null if none. */
    static <T> T getT(Object o, int i) {
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (i >= args.length || !(args[i] instanceof Class)) {
                continue;
            }
            Class<?> cls = (Class<?>) args[i];
            if (cls.isInterface() || Modifier.isAbstract(cls.getModifiers())) {
                return null;
            }
            try {
                @SuppressWarnings("unchecked")
                T t = (T) cls.newInstance();
                return t;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("cannot create " + cls.getName(), e);
            }
        }
        return null;
    }
}
