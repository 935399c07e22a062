/*
 * Reads and writes fields, calls methods and builds objects by name through reflection. Most
 * lookups go through getClass, so either an instance or a Class can be passed. They then climb the
 * superclass chain with getDeclared* lookups, which also find private and protected members, and
 * setAccessible opens those members. When no class in the chain has the member, the exception from
 * the most specific class is thrown. Params carries the matched type and value lists used for
 * method and constructor lookup.
 */
package com.lanveria.unipay.share.util.reuse;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 反射辅助类. 提供使用反射机制对一个类或对象批量获取/赋值域字段的值或调用它的方法. 沿父类链查找，可以针对该类父类的域进行读取,以及访问父类中的protected和default等属性
 */
public class ReflexUtil {

    static final String tag = ReflexUtil.class.getSimpleName();

    /**
     * 通过反射机制调用类(或对象)的方法
     */
    public static Object invokeMethod(Object object, String methodName, Params params) throws Exception {
        // Passing a Class targets static methods; the Class then becomes the invoke receiver,
        // which Java ignores for static methods.
        Class<?> cls = getClass(object);
        Exception exp = null;
        // A method declared in the class itself wins over one with the same signature in a parent.
        while (cls != null) { // 递归调用父类
            try {
                // 如果有参数，则传入参数
                if (Params.isEmpty(params)) {
                    Method method = cls.getDeclaredMethod(methodName);
                    method.setAccessible(true);
                    // Exceptions thrown by the invoked method are not caught here; they reach the
                    // caller wrapped in InvocationTargetException.
                    return method.invoke(object);
                } else {
                    // getDeclaredMethod needs the exact declared parameter types: for foo(int),
                    // pass int.class, not Integer.class.
                    Method method = cls.getDeclaredMethod(methodName, params.getClasses());
                    method.setAccessible(true);
                    return method.invoke(object, params.getObjects());
                }
            } catch (NoSuchMethodException e) { // only a missing method is looked for in the parent
                if (exp == null) {
                    exp = e;
                }
                cls = cls.getSuperclass();
            }
        }
        // This is reached only when the whole chain lacks the method; exp holds the first, most
        // specific NoSuchMethodException.
        throw exp;
    }

    /**
     * 根据方法参数类型，获取对应方法的返回值类型
     */
    public static Class<?> getMethodReturnType(Class<?> cls, String methodName, Class<?>... paramTypes) throws Exception {
        Exception exp = null;
        while (cls != null) { // 递归调用父类
            try {
                // 如果有参数，则传入参数
                if (paramTypes == null || paramTypes.length == 0) {
                    Method method = cls.getDeclaredMethod(methodName);
                    return method.getReturnType();
                } else {
                    Method method = cls.getDeclaredMethod(methodName, paramTypes);
                    return method.getReturnType();
                }
            } catch (Exception e) {
                // Unlike in invokeMethod, any failure here moves the search on to the parent
                // class.
                if (exp == null) {
                    exp = e;
                }
                cls = cls.getSuperclass();
            }
        }

        throw exp;
    }

    /**
     * 通过反射机制创建类的实例
     */
    public static Object newInstance(String classQualifiedName, Params params) throws Exception {
        // Class.forName resolves the name through this class's own class loader.
        Class<?> cls = Class.forName(classQualifiedName);
        Object result;
        if (Params.isEmpty(params)) {
            // getConstructor finds only public constructors and does not climb to parents, unlike
            // the field and method lookups.
            Constructor<?> constructor = cls.getConstructor();
            constructor.setAccessible(true);
            result = constructor.newInstance();
        } else {
            Constructor<?> constructor = cls.getConstructor(params.getClasses());
            constructor.setAccessible(true);
            result = constructor.newInstance(params.getObjects());
        }
        return result;
    }

    /**
     * 通过反射机制获取某个对象指定域的值
     */
    public static Object getFieldValue(Object object, String fieldName) throws Exception {
        Class<?> cls = getClass(object);
        Exception exp = null;
        while (cls != null) { // 递归调用父类
            try {
                // A field in the subclass is found before a field of the same name in a parent.
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (Exception e) {
                // Any failure, including reading an instance field through a Class, moves on to
                // the parent; the first exception is kept for the final throw.
                if (exp == null) {
                    exp = e;
                }
                cls = cls.getSuperclass();
            }
        }
        throw exp;
    }

    /**
     * 通过反射机制获取某个对象多个指定域的值
     */
    public static Object[] getFieldValues(Object object, String... fieldNames) throws Exception {
        Class<?> originalCls = getClass(object);
        Object[] values = new Object[fieldNames.length];
        for (int i = 0; i < values.length; i++) {
            String fieldName = fieldNames[i];
            Exception exp = null;
            // Each name is searched again from the object's own class, independent of where the
            // previous name was found.
            Class<?> cls = originalCls;
            boolean found = false;
            while (cls != null) { // 递归调用父类
                try {
                    Field field = cls.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    values[i] = field.get(object);
                    found = true;
                    break;
                } catch (Exception e) {
                    if (exp == null) {
                        exp = e;
                    }
                    cls = cls.getSuperclass();
                }
            }

            // The first name missing from the whole chain ends the call; empty fieldNames gives an
            // empty array.
            if (!found) {
                throw exp;
            }
        }
        return values;
    }

    /**
     * 通过反射机制获取某个对象指定域的值(将操作迭代进行), 就相当于object.fieldNames[0].fieldNames[1]....获取自己想要的值，方便对一些对象的操作
     */
    public static Object getFieldValueRecursively(Object object, String... fieldNames) throws Exception {
        // Example: names ("a", "b") return object.a.b; a null value along the way makes the next
        // getClass throw NullPointerException.
        for (String fieldName : fieldNames) { // 迭代调用获取值
            object = getFieldValue(object, fieldName);
        }
        return object;
    }

    /**
     * 通过反射机制为某个对象的域赋值
     */
    public static void setFieldValue(Object object, String fieldName, Object value) throws Exception {
        Class<?> cls = getClass(object);
        Exception exp = null;
        while (cls != null) { // 递归调用父类
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(object, value);
                return;
            } catch (Exception e) {
                if (exp == null) {
                    exp = e;
                }
                cls = cls.getSuperclass();
            }
        }
        throw exp;
    }

    /**
     * 通过反射机制为某个对象的域赋值(将操作迭代进行), 同getFieldValueRecursively
     */
    public static void setFieldValueRecursively(Object object, Object value, String... fieldNames) throws Exception {
        // Walks every name but the last to reach the owning object, then sets the last one: ("a",
        // "b") sets object.a.b. Empty fieldNames fails with ArrayIndexOutOfBoundsException on the
        // last-name index.
        for (int i = 0; i < fieldNames.length - 1; i++) {
            String fieldName = fieldNames[i];
            object = getFieldValue(object, fieldName);// 迭代调用获取值
        }
        setFieldValue(object, fieldNames[fieldNames.length - 1], value);
    }

    /**
     * 返回声明的对象的所有属性名
     */
    public static String[] getAllFieldNames(Object object) {
        Class<?> cls = getClass(object);
        // Returns only the class's own declared fields, static and private included; parents are
        // not visited here.
        Field[] fields = cls.getDeclaredFields();
        String[] fieldNames = new String[fields.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fieldNames[i] = fields[i].getName();
        }
        return fieldNames;
    }

    /**
     * in console显示某个对象的信息(如果是类的话，显示类的定义信息)
     */
    public static void displayObject(Object object, String tag) {
        boolean isClass = false;
        Class<?> cls = getClass(object);
        // True only when a Class was passed in, since getClass then returns that same object.
        isClass = object.equals(cls);


        // Walks up to but not including Object, so java.lang.Object's own members are never
        // listed.
        while (cls != null && !Object.class.equals(cls)) {
            try {
                String clsName = cls.getName();
                Log.d(tag, "--------------------------members of " + clsName + "---------------------------");

                // 打印域
                Log.d(tag, "--------------fields of" + clsName + "---------------------------");
                Field[] fields = cls.getDeclaredFields();
                Object val = null;
                boolean isStatic = false;
                for (Field field : fields) {
                    field.setAccessible(true);
                    isStatic = Modifier.isStatic(field.getModifiers());
                    if (isStatic) {
                        // Static fields need no instance, so the Class argument is ignored here.
                        val = field.get(cls);
                        Log.d(tag, "static " + field.getName() + ": " + val);
                        continue;
                    }

                    if (isClass) {
                        // A Class has no instance to read from, so instance fields print INVALID.
                        val = "INVALID";
                    } else {
                        val = field.get(object);
                    }
                    Log.d(tag, field.getName() + ": " + val);
                }

                // 打印方法
                Log.d(tag, "--------------methods of" + clsName + "---------------------------");
                Method[] methods = cls.getDeclaredMethods();

                for (Method method : methods) {
                    isStatic = Modifier.isStatic(method.getModifiers());
                    if (isStatic) {
                        Log.d(tag, "static " + method.getReturnType() + " " + method.getName()
                                + Arrays.toString(method.getParameterTypes()));
                    } else {
                        Log.d(tag,
                                method.getReturnType() + " " + method.getName()
                                        + Arrays.toString(method.getParameterTypes()));
                    }

                }
            } catch (Exception e) {
                // A failure in one class only stops that class's listing; the loop still moves on
                // to the parent.
                e.printStackTrace();
            }
            cls = cls.getSuperclass();

        }

    }

    private static Class<?> getClass(Object object) {
        // Passing Foo.class means Foo itself, not java.lang.Class.
        return (object instanceof Class<?>) ? (Class<?>) object : object.getClass();
    }

    /**
     * 反射方法调用的参数. 封装了类/对象数组和参数数组
     */
    public static class Params {
        /**
         * The two lists are kept parallel and of equal length; append adds to both together, so
         * index i of each is one argument.
         */
        private ArrayList<Class<?>> classes = new ArrayList<>();
        private ArrayList<Object> objects = new ArrayList<>();

        /**
         * One pair is required, so any constructed Params holds at least one argument; in practice
         * only a null Params counts as empty.
         */
        public Params(Class<?> classOfParam, Object param) {
            append(classOfParam, param);
        }

        /**
         * 向Params中添加类/对象. 类不能为空
         */
        public Params append(Class<?> classOfParam, Object param) {
            // The class can't be null because method and constructor lookup match on it; the value
            // may be null.
            if (classOfParam == null) {
                throw new NullPointerException("class can't be null!");
            }

            classes.add(classOfParam);
            objects.add(param);
            // Returns this for chaining: new Params(String.class, "a").append(int.class, 1) gives
            // types [String, int] and values ["a", 1].
            return this;
        }

        /**
         * @return 获取类数组
         */
        public Class<?>[] getClasses() {
            Class[] result = new Class[classes.size()];
            classes.toArray(result);
            return result;
        }

        /**
         * @return 获取参数的对象数组
         */
        public Object[] getObjects() {
            // The array is sized from classes, which matches the size of objects because append
            // fills both.
            Object[] result = new Object[classes.size()];
            objects.toArray(result);
            return result;
        }

        /**
         * 判断给定的Params是否为空
         */
        public static boolean isEmpty(Params params) {
            return params == null || params.classes == null || params.classes.size() == 0;
        }
    }

}
