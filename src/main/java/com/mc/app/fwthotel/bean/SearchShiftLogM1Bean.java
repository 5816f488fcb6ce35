/*
 * Holds public start and end strings, read and written directly, with no accessors or checks.
 */
package com.mc.app.fwthotel.bean;

public                      class SearchShiftLogM1Bean {

    public String start ;
    public String end;
}
