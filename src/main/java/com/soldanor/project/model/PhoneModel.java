/*
 * Carries one new-connection application from the form to PhoneDAO, and back again in the list of
 * pending applications. When an application is filed, PhoneDAO binds the fields in column order
 * into CUSTNEWCONNAPLC. Reading the pending list fills only the customer, the three type ids, the
 * PAN number, the amount and the apply date.
 */
package com.soldanor.project.model;

import com.soldanor.core.model.AbstractDataObject;

/**
 * A customer's application for a new phone connection.
 **/
public class PhoneModel extends AbstractDataObject {
	private int custid;
	private int faciltypid;
	private int conecttypeid;
	private int purposetypid;
	private String panno;
	private String istrumentreq;
	private String wiringreq;
	private String categorycode;
	/**
	 * Bound as it stands into the POSITIONCODE column.
	 */
	private String cositioncode;
	private String paymntmode;
	private String paydtls;
	/**
	 * Day-month-year text such as 01-12-26. PhoneDAO turns it into 2026-12-01 with
	 * DateWrapper.parseDate before the insert, and text it cannot read makes the filing return
	 * false.
	 */
	private String paydate;
	/**
	 * Bound into PAYAMT and read back with getDouble.
	 */
	private double pamount;
	private String bankname;
	private String branch;
	/**
	 * Sent as dd-MM-yy when filing; the pending list reads it back already formatted DD-MM-YY by
	 * the query.
	 */
	private String aplydate;
	/**
	 * PhoneDAO neither binds nor fills this field; acceptance takes the employee id as a parameter
	 * instead.
	 */
	private int inchrgid;

	public int getCustid() {
		return custid;
	}

	public void setCustid(int custid) {
		this.custid = custid;
	}

	public int getFaciltypid() {
		return faciltypid;
	}

	public void setFaciltypid(int faciltypid) {
		this.faciltypid = faciltypid;
	}

	public int getConecttypeid() {
		return conecttypeid;
	}

	public void setConecttypeid(int conecttypeid) {
		this.conecttypeid = conecttypeid;
	}

	public int getPurposetypid() {
		return purposetypid;
	}

	public void setPurposetypid(int purposetypid) {
		this.purposetypid = purposetypid;
	}

	public String getPanno() {
		return panno;
	}

	public void setPanno(String panno) {
		this.panno = panno;
	}

	public String getIstrumentreq() {
		return istrumentreq;
	}

	public void setIstrumentreq(String istrumentreq) {
		this.istrumentreq = istrumentreq;
	}

	public String getWiringreq() {
		return wiringreq;
	}

	public void setWiringreq(String wiringreq) {
		this.wiringreq = wiringreq;
	}

	public String getCategorycode() {
		return categorycode;
	}

	public void setCategorycode(String categorycode) {
		this.categorycode = categorycode;
	}

	public String getCositioncode() {
		return cositioncode;
	}

	public void setCositioncode(String cositioncode) {
		this.cositioncode = cositioncode;
	}

	public String getPaymntmode() {
		return paymntmode;
	}

	public void setPaymntmode(String paymntmode) {
		this.paymntmode = paymntmode;
	}

	public String getPaydtls() {
		return paydtls;
	}

	public void setPaydtls(String paydtls) {
		this.paydtls = paydtls;
	}

	public String getPaydate() {
		return paydate;
	}

	public void setPaydate(String paydate) {
		this.paydate = paydate;
	}

	public double getPamount() {
		return pamount;
	}

	public void setPamount(double pamount) {
		this.pamount = pamount;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getAplydate() {
		return aplydate;
	}

	public void setAplydate(String aplydate) {
		this.aplydate = aplydate;
	}

	public int getInchrgid() {
		return inchrgid;
	}

	public void setInchrgid(int inchrgid) {
		this.inchrgid = inchrgid;
	}
}
