/*
 * Declares an empty class: no fields, methods or explicit constructors.
 */
package com.solvodor.abdental.entities.emr;

public class PatientEMRModel {
}
