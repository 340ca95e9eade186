// Stand-in for the FileBrowser library's Constants (com.aditya.filebrowser), which no registry
// here serves: only the selection modes, passed to FileChooser as an ordinal in "SELECTION_MODE".
package com.aditya.filebrowser;

public class Constants {

    public static final String SELECTION_MODE = "SELECTION_MODE";
    public static final String SELECTED_ITEMS = "SELECTED_ITEMS";

    public enum SELECTION_MODES {
        SINGLE_SELECTION, MULTIPLE_SELECTION
    }
}
