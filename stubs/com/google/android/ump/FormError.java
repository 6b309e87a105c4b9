// Stand-in for Google's User Messaging Platform FormError: why a consent step failed.
package com.google.android.ump;

public class FormError {
}
