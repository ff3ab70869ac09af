// Stand-in for Google Places' AutocompleteActivityMode (library not served here at a version that fits).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
