// Stand-in for the Gprinter SDK (com.gprinter): the printer's command language.
package com.gprinter.utils;

public enum Command {
    TSC
}
