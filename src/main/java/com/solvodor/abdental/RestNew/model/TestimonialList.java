/*
 * Declares an empty class: no fields, methods or explicit constructors.
 */
package com.solvodor.abdental.RestNew.model;

public class TestimonialList {
}
