/*
 * Empty class with no fields or methods of its own.
 */
package com.soldanor.core.model;

public class AbstractDataObject {

}
