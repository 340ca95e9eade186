/*
 * Declares an empty class: no fields, methods or explicit constructors.
 */
package com.solvodor.abdental.Rest.model.resources;

public class Record {
}
