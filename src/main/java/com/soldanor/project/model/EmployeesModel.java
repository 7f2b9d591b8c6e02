/*
 * Holds one employee's id, first and last names and email as plain fields. Profile extends it, so
 * the profile page edits the same fields, and the tests store them in EMPLOYEESMASTER.
 */
package com.soldanor.project.model;

import com.soldanor.core.model.AbstractDataObject;

/**
 * An employee: the in-charge and reply employees of the other records.
 **/
public class EmployeesModel extends AbstractDataObject {
	/**
	 * Zero until set; nothing here checks it.
	 */
	private int empid;
	private String empfstname;
	private String emplstname;
	private String email;

	public int getEmpid() {
		return empid;
	}

	public void setEmpid(int empid) {
		this.empid = empid;
	}

	public String getEmpfstname() {
		return empfstname;
	}

	public void setEmpfstname(String empfstname) {
		this.empfstname = empfstname;
	}

	public String getEmplstname() {
		return emplstname;
	}

	public void setEmplstname(String emplstname) {
		this.emplstname = emplstname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
