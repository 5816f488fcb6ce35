package com.mc.app.fwthotel.bean;

/**
 * This class has no fields or methods.
 */
public class CleanProcessBean {

}
