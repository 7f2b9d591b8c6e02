/*
 * Holds one row from several customer histories (number, address, facility, purpose and connection
 * changes, bills and complaints) as plain fields with getters and setters, and it checks nothing.
 * A read fills only the fields it selects, and any field it does not set stays 0 or null. Dates
 * are kept as text, and ChangeRequestsTest expects issue dates in day-month-year form such as
 * 05-12-26. Each kind of change has paired old and new fields, and the current-details reads use
 * some of them for the present value.
 */
package com.soldanor.project.model;

import com.soldanor.core.model.AbstractDataObject;

/**
 * One customer's number, address, type, bill or complaint record as the history DAO reads and writes it.
 **/
public class CustPhoneAdrsNumberHistoryModel extends AbstractDataObject {
	private int txid;
	private int custid;
	private String custname;
	/**
	 * The number given to a connected customer. ChangeRequestsTest reads it back through the DAO
	 * and sends it with every change request.
	 */
	private String custnewphno;
	/**
	 * Number changes fill the old and new numbers; other reads may leave this field null.
	 */
	private String custoldphno;
	private String oldaddress;
	private String newaddress;
	/**
	 * In the current facility details the tests check, this field holds the id of the accepted
	 * type and newfacility holds that type's name.
	 */
	private int faciltypeid;
	private int newfaciltypeid;
	/**
	 * A type name, not an id. For example, it holds Premium after the facility test accepts its
	 * request.
	 */
	private String newfacility;
	private int perposetypeid;
	private int newperposetypeid;
	/**
	 * In the current purpose details, this holds the name of the accepted type, such as Office,
	 * next to perposetypeid.
	 */
	private String newperposetypename;
	private int conectypeid;
	private int newconectypeid;
	/**
	 * In the current connection details, this holds the name of the accepted type, such as
	 * Postpaid, next to conectypeid.
	 */
	private String newconectypename;
	/**
	 * Text, not a Date. The tests send and compare day-month-year strings such as 05-12-26.
	 */
	private String aplydate;
	private String isuedate;
	/**
	 * The tests expect ACTIVE on current details after an acceptance.
	 */
	private String status;
	private int inchrgid;
	/**
	 * The name the tests compare to the accepting employee's first name, for example Ravi.
	 */
	private String inchrgname;
	private String prefix;
	private int billid;
	private String talktime;
	/**
	 * Bill amounts are separate doubles. Nothing here adds payamt and othertax, so totalamt holds
	 * whatever was set.
	 */
	private double payamt;
	private double othertax;
	private double totalamt;
	private int queryid;
	/**
	 * The complaint fields hold a type, a description and a response as free text, each null until
	 * set.
	 */
	private String querytype;
	private String querydesc;
	private String response;

	public int getTxid() {
		return txid;
	}

	public void setTxid(int txid) {
		this.txid = txid;
	}

	public int getCustid() {
		return custid;
	}

	public void setCustid(int custid) {
		this.custid = custid;
	}

	public String getCustname() {
		return custname;
	}

	public void setCustname(String custname) {
		this.custname = custname;
	}

	public String getCustnewphno() {
		return custnewphno;
	}

	public void setCustnewphno(String custnewphno) {
		this.custnewphno = custnewphno;
	}

	public String getCustoldphno() {
		return custoldphno;
	}

	public void setCustoldphno(String custoldphno) {
		this.custoldphno = custoldphno;
	}

	public String getOldaddress() {
		return oldaddress;
	}

	public void setOldaddress(String oldaddress) {
		this.oldaddress = oldaddress;
	}

	public String getNewaddress() {
		return newaddress;
	}

	public void setNewaddress(String newaddress) {
		this.newaddress = newaddress;
	}

	public int getFaciltypeid() {
		return faciltypeid;
	}

	public void setFaciltypeid(int faciltypeid) {
		this.faciltypeid = faciltypeid;
	}

	public int getNewfaciltypeid() {
		return newfaciltypeid;
	}

	public void setNewfaciltypeid(int newfaciltypeid) {
		this.newfaciltypeid = newfaciltypeid;
	}

	public String getNewfacility() {
		return newfacility;
	}

	public void setNewfacility(String newfacility) {
		this.newfacility = newfacility;
	}

	public int getPerposetypeid() {
		return perposetypeid;
	}

	public void setPerposetypeid(int perposetypeid) {
		this.perposetypeid = perposetypeid;
	}

	public int getNewperposetypeid() {
		return newperposetypeid;
	}

	public void setNewperposetypeid(int newperposetypeid) {
		this.newperposetypeid = newperposetypeid;
	}

	public String getNewperposetypename() {
		return newperposetypename;
	}

	public void setNewperposetypename(String newperposetypename) {
		this.newperposetypename = newperposetypename;
	}

	public int getConectypeid() {
		return conectypeid;
	}

	public void setConectypeid(int conectypeid) {
		this.conectypeid = conectypeid;
	}

	public int getNewconectypeid() {
		return newconectypeid;
	}

	public void setNewconectypeid(int newconectypeid) {
		this.newconectypeid = newconectypeid;
	}

	public String getNewconectypename() {
		return newconectypename;
	}

	public void setNewconectypename(String newconectypename) {
		this.newconectypename = newconectypename;
	}

	public String getAplydate() {
		return aplydate;
	}

	public void setAplydate(String aplydate) {
		this.aplydate = aplydate;
	}

	public String getIsuedate() {
		return isuedate;
	}

	public void setIsuedate(String isuedate) {
		this.isuedate = isuedate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getInchrgid() {
		return inchrgid;
	}

	public void setInchrgid(int inchrgid) {
		this.inchrgid = inchrgid;
	}

	public String getInchrgname() {
		return inchrgname;
	}

	public void setInchrgname(String inchrgname) {
		this.inchrgname = inchrgname;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public int getBillid() {
		return billid;
	}

	public void setBillid(int billid) {
		this.billid = billid;
	}

	public String getTalktime() {
		return talktime;
	}

	public void setTalktime(String talktime) {
		this.talktime = talktime;
	}

	public double getPayamt() {
		return payamt;
	}

	public void setPayamt(double payamt) {
		this.payamt = payamt;
	}

	public double getOthertax() {
		return othertax;
	}

	public void setOthertax(double othertax) {
		this.othertax = othertax;
	}

	public double getTotalamt() {
		return totalamt;
	}

	public void setTotalamt(double totalamt) {
		this.totalamt = totalamt;
	}

	public int getQueryid() {
		return queryid;
	}

	public void setQueryid(int queryid) {
		this.queryid = queryid;
	}

	public String getQuerytype() {
		return querytype;
	}

	public void setQuerytype(String querytype) {
		this.querytype = querytype;
	}

	public String getQuerydesc() {
		return querydesc;
	}

	public void setQuerydesc(String querydesc) {
		this.querydesc = querydesc;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}
}
