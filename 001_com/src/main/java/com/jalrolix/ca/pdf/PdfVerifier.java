/*
 * Declares an empty public class that holds no state and defines no behaviour.
 */
package com.jalrolix.ca.pdf;

public class PdfVerifier {
}
