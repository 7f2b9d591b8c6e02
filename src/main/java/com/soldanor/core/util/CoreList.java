package com.soldanor.core.util;

import java.util.Vector;

/*
 * A generic list for core operations.
 * */
public class CoreList extends Vector {

}
