// Small replacement for the PhotoPicker library (com.lidong.photopicker), written from this app's calls;
// not the original. The app only asks for several photos at once.
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
