/*
 * Constructing this object builds an AbstractDataAccessObject and calls its getConnection once.
 */
package com.soldanor.core.db;

import com.soldanor.core.dao.AbstractDataAccessObject;

public class DBFactory {
	
	public DBFactory() {
		AbstractDataAccessObject iface = new AbstractDataAccessObject();
		iface.getConnection();
	}
}
