// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: the app only hides the
// float window and never shows one through EasyFloat, so there is nothing to hide.
package com.lzf.easyfloat;

public class EasyFloat {

    public static void hide() {
    }
}
