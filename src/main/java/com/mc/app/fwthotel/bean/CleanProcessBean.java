/*
 * Declares an empty class, so its instances carry no data and no behavior.
 */
package com.mc.app.fwthotel.bean;

public class CleanProcessBean {

}
