package com.soldanor.project.dao;

import com.soldanor.core.dao.AbstractDataAccessObject;
import com.soldanor.core.util.CoreHash;
import com.soldanor.core.util.DateWrapper;
import com.soldanor.core.util.LoggerManager;
import com.soldanor.project.model.PhoneModel;

import java.sql.Date;
import java.sql.ResultSet;

/**
 * This class will contain all Database Functions pertaining to applications for a new phone
 * connection
 **/

public class PhoneDAO extends AbstractDataAccessObject {

	public boolean flag=false;

	/** Files a DEACTIVE application; the pay and apply dates come as dd-MM-yy text. */
	public boolean addCustAplcForNewConnection(PhoneModel pmodel)
	{
		try
		{
			flag=updateOneRow("INSERT INTO CUSTNEWCONNAPLC(CUSTID,FACILTYPEID,CONTYPEID,PURPOSETYPEID,PANNO,INSTRUMENTREQ,WIRINGREQ,"+
					"CATEGORYCODE,POSITIONCODE,PAYMODE,PAYDTLS,PAYDATE,PAYAMT,BANKNAME,BRANCH,APLYDATE,STATUS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'DEACTIVE')",
					pmodel.getCustid(), pmodel.getFaciltypid(), pmodel.getConecttypeid(), pmodel.getPurposetypid(), pmodel.getPanno(),
					pmodel.getIstrumentreq(), pmodel.getWiringreq(), pmodel.getCategorycode(), pmodel.getCositioncode(),
					pmodel.getPaymntmode(), pmodel.getPaydtls(), DateWrapper.parseDate(pmodel.getPaydate()), pmodel.getPamount(),
					pmodel.getBankname(), pmodel.getBranch(), DateWrapper.parseDate(pmodel.getAplydate()));
		}
		catch(Exception e)
		{
			LoggerManager.writeLogWarning(e);
			flag=false;
		}
		return flag;
	}

	/**
	 * Accepts the customer's newest DEACTIVE application in one transaction: it becomes ACTIVE
	 * with the in-charge id, and the customer gets an ACTIVE number (40 followed by the
	 * application id) and ACTIVE facility, purpose and connection records of its types.
	 * False when there is no pending application.
	 */
	public boolean UpdateCustAplcForNewConnection(int custid, int empid)
	{
		flag=commitWhen(con -> {
			ResultSet rs=prepare(con, "SELECT APLCID,FACILTYPEID,PURPOSETYPEID,CONTYPEID,APLYDATE FROM CUSTNEWCONNAPLC"+
					" WHERE CUSTID=? AND STATUS LIKE 'DEACTIVE' ORDER BY APLCID DESC LIMIT 1 FOR UPDATE", custid).executeQuery();
			if(!rs.next())
				return false;
			int aplcid=rs.getInt(1);
			String phno=String.format("40%06d", aplcid);
			Date aplydate=rs.getDate(5);
			int rows=prepare(con, "UPDATE CUSTNEWCONNAPLC SET STATUS='ACTIVE',INCHRGID=? WHERE APLCID=?", empid, aplcid).executeUpdate()
				+prepare(con, "INSERT INTO HSTRY4CHNGNUMBER(CUSTID,NEWPHNO,APLIEDDATE,ISSUEDATE,STATUS,INCHRGID) VALUES(?,?,?,CURDATE(),'ACTIVE',?)",
						custid, phno, aplydate, empid).executeUpdate()
				+prepare(con, "INSERT INTO CUST_FACILITY_HISTORY(CUSTID,PHNO,NEWFACLTYPEID,APLIEDATE,ISSUEDATE,STATUS,INCHRGID) VALUES(?,?,?,?,CURDATE(),'ACTIVE',?)",
						custid, phno, rs.getInt(2), aplydate, empid).executeUpdate()
				+prepare(con, "INSERT INTO CUST_PERPOSE_HISTORY(CUSTID,PHNO,NEWPRPSTYPID,APLIEDATE,ISSUEDATE,STATUS,INCHRGID) VALUES(?,?,?,?,CURDATE(),'ACTIVE',?)",
						custid, phno, rs.getInt(3), aplydate, empid).executeUpdate()
				+prepare(con, "INSERT INTO CUST_CONNECT_HISTORY(CUSTID,PHNO,NEWCONTYPEID,APLIEDATE,ISSUEDATE,STATUS,INCHRGID) VALUES(?,?,?,?,CURDATE(),'ACTIVE',?)",
						custid, phno, rs.getInt(4), aplydate, empid).executeUpdate();
			return rows==5;
		});
		return flag;
	}

	/** Rejects the customer's newest DEACTIVE application by deleting it. */
	public boolean DeleteCustAplcForNewConnection(int custid, int empid)
	{
		flag=updateOneRow("DELETE FROM CUSTNEWCONNAPLC WHERE CUSTID=? AND STATUS LIKE 'DEACTIVE' ORDER BY APLCID DESC LIMIT 1", custid);
		return flag;
	}

	/** Every DEACTIVE application, keyed 1..n in row order; empty when none or on failure. */
	public CoreHash getAllCustAplcForNewConnection()
	{
		CoreHash aCoreHash = new CoreHash();
		commitWhen(con -> {
			ResultSet rs=prepare(con, "SELECT CUSTID,FACILTYPEID,PURPOSETYPEID,CONTYPEID,PANNO,PAYAMT,TO_CHAR(APLYDATE,'DD-MM-YY')"+
					" FROM CUSTNEWCONNAPLC WHERE STATUS LIKE 'DEACTIVE' ORDER BY APLCID").executeQuery();
			int sno=1;
			while(rs.next())
			{
				PhoneModel pm=new PhoneModel();
				pm.setCustid(rs.getInt(1));
				pm.setFaciltypid(rs.getInt(2));
				pm.setPurposetypid(rs.getInt(3));
				pm.setConecttypeid(rs.getInt(4));
				pm.setPanno(rs.getString(5));
				pm.setPamount(rs.getDouble(6));
				pm.setAplydate(rs.getString(7));
				aCoreHash.put(Integer.valueOf(sno), pm);
				sno++;
			}
			return true;
		});
		return aCoreHash;
	}
}
