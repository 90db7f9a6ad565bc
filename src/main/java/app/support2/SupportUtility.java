/*
 * A class with only a private constructor, so no code outside it can create instances.
 */
package app.support2;

final public class SupportUtility {

    private SupportUtility(){}
}
