/*
 * Kotlin-style null and equality checks that throw instead of returning a flag. Each throwing
 * variant delegates to one of four bodies: a bare NullPointerException, one that names a
 * parameter, one that names an expression, or an UninitializedPropertyAccessException. Equality is
 * delegated to Objects.equals. Nothing is stored, so calls may come from any thread.
 */
package checks;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * Kotlin's null checks as the app's code calls them: the name comes first, the value second.
 * The one-letter names are the same checks under short names.
 */
public class NullChecks {
    /**
     * Throws a NullPointerException with no message, so a failure here shows only its stack trace.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void h(Object value) {
        checkNotNull(value);
    }

    /**
     * The message is built only on failure; the name "it" gives "Parameter specified as non-null
     * is null: parameter it".
     */
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void k(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /**
     * The expression "getView()" fails as "getView() must not be null".
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void j(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /**
     * True when both are null, false when only one is, else first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Never returns; the property "binding" fails as "lateinit property binding has not been
     * initialized".
     */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void R(String propertyName) {
        throwUninitialized(propertyName);
    }
}
