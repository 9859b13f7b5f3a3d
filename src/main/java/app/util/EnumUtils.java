/*
 * Looks up an enum constant by name, ignoring case. It returns the first match in declaration
 * order and throws IllegalArgumentException naming the class and the requested name when no
 * constant matches.
 */
package app.util;

public abstract class EnumUtils {
    public static Enum findEnumConstant(Class clazz, String name) {
        Enum[] enumConstants = (Enum[]) clazz.getEnumConstants();
        for (Enum constant : enumConstants) {
            if (constant.name().compareToIgnoreCase(name) == 0) {
                return constant;
            }
        }
        throw new IllegalArgumentException("No enum constant " + clazz.getCanonicalName() + "." + name);
    }
}
