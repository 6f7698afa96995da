/*
 * Empty abstract base type that FancyShape and PlainShape extend without adding members.
 */
package norbedor.birthdayphotoframe;

abstract class BaseShape {
}
