// Stand-in for the Gprinter SDK (com.gprinter): how the printer is connected.
package com.gprinter.utils;

public enum ConnMethod {
    BLUETOOTH
}
