package com.soldanor.dae.dao;

import com.soldanor.core.dao.AbstractDataAccessObject;
import com.soldanor.project.model.EmployeesModel;

import java.sql.Connection;

public class ProfileDAO extends AbstractDataAccessObject {

	public Connection con;
	private boolean flag;

	public ProfileDAO() {
		super();
	}

	/** Stores a new employee in EMPLOYEESMASTER; true when the row was added. */
	public boolean addEmployee(EmployeesModel emodel) {
		flag = updateOneRow("INSERT INTO EMPLOYEESMASTER(EMPFSTNAME,EMPLSTNAME,EMAIL) VALUES(?,?,?)",
				emodel.getEmpfstname(), emodel.getEmplstname(), emodel.getEmail());
		return flag;
	}

	/** Changes the stored fields of the employee with the profile's empid; true when one row changed. */
	public boolean modifyProfile(Profile profile) {
		flag = updateOneRow("UPDATE EMPLOYEESMASTER SET EMPFSTNAME=?,EMPLSTNAME=?,EMAIL=? WHERE EMPID=?",
				profile.getEmpfstname(), profile.getEmplstname(), profile.getEmail(), profile.getEmpid());
		return flag;
	}

}
