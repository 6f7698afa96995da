/*
 * Final subclass of BaseShape that adds no fields or methods.
 */
package norbedor.birthdayphotoframe;

public final class PlainShape extends BaseShape {
}
