package com.soldanor.dae.dao;

import com.soldanor.core.dao.AbstractDataAccessObject;

import java.sql.Connection;

public class ProfileDAO extends AbstractDataAccessObject {

	public Connection con;
	private boolean flag;

	public ProfileDAO() {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe import com.soldanor.project.model.EmployeesModel cannot be resolved\n\tEmployeesModel cannot be resolved to a type\n\tProfile cannot be resolved to a type\n\tProfile cannot be resolved to a type\n\tProfile cannot be resolved to a type\n\tProfile cannot be resolved to a type\n");
	}

}
