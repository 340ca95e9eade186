/*
 * Declares an empty class: no fields, methods or explicit constructors.
 */
package com.solvodor.abdental.Rest.model;

public class DoctorsList {
}
