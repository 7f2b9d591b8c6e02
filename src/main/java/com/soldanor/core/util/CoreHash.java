package com.soldanor.core.util;

import java.util.Hashtable;

/*
 * A generic hash for core operations.
 * */
public class CoreHash extends Hashtable {

}
