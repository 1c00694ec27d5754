/*
 * Declares an empty public class with no fields, methods or constructor.
 */
package in.alrivan.janamtv;

public class DataBindingTriggerClass {}
