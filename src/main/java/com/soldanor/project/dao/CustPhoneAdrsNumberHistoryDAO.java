/*
 * Reads and writes customer change requests, phone bills and complaints in a SQL database over
 * JDBC, taking a new connection on each call. Read methods build a query, turn each row into a
 * CustPhoneAdrsNumberHistoryModel, and return either the model from the last row read or a
 * CoreHash of all rows under keys 1, 2, 3 and so on. Write methods pass fields of a model to a
 * stored procedure, then commit or roll back depending on the update count that is reported. Every
 * method stores its connection in the shared field con and closes it in a finally block. Each
 * write method also leaves its result in the shared field flag.
 */
package com.soldanor.project.dao;

import com.soldanor.core.dao.AbstractDataAccessObject;
import com.soldanor.core.util.CoreHash;
import com.soldanor.core.util.DateWrapper;
import com.soldanor.core.util.LoggerManager;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class will contain all Database Functions pertaining to CustPhoneAdrsNumberHistoryDAO Module
 **/

public class CustPhoneAdrsNumberHistoryDAO extends AbstractDataAccessObject {
	
 /**
  * Result of the most recent write call. Every write method assigns it on each path before
  * returning it, and it is true only once commit has returned without an exception.
  */
 public boolean flag=false;
 /**
  * Connection of the most recent call. Each method overwrites it with a connection from
  * getConnection and closes it in its finally block before returning.
  */
 public Connection con=null;
	
	/**
	 * Returns the customer's latest ACTIVE address change, with the customer name and the
	 * in-charge employee's first name, or null when no row matches or the query fails. The row is
	 * picked by TXID: if the customer has ACTIVE rows 4 and 9 and a DEACTIVE row 12, the subquery
	 * yields 9 and only row 9 is read. The inner join to EMPLOYEESMASTER drops the row if its
	 * in-charge id matches no employee.
	 */
	public CustPhoneAdrsNumberHistoryModel getCustAddressDetails(int custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		// Each row read is also put into this CoreHash under keys 1, 2, 3 in read order, but the
		// method returns the model rather than the collection.
		aCoreHash.clear();	
		// Prints the emptiness check to standard output; right after clear it reports true.
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			// The customer id is placed into the SQL text twice, once in the outer filter and once
			// in the subquery, so both always name the same customer. APPLYDATE and CHANGEDDATE
			// come back through TO_CHAR as two-digit day-month-year text.
			String sql="SELECT HA.PHNO,HA.CUSTID,CM.CFSTNAME,HA.NEWADDRES,"+
					   " TO_CHAR(HA.APPLYDATE,'DD-MM-YY'), TO_CHAR(HA.CHANGEDDATE,'DD-MM-YY'), HA.STATUS, HA.INCHRGID, EM.EMPFSTNAME, HA.TXID "+
			           "  FROM  HSTRY4CHNGADDRS  HA, CUSTOMER CM, EMPLOYEESMASTER  EM "+
					   " WHERE(HA.CUSTID=CM.CUSTID) AND(HA.INCHRGID=EM.EMPID) AND (HA.CUSTID="+custid+
					   " AND HA.TXID =(SELECT MAX(TXID) FROM HSTRY4CHNGADDRS WHERE CUSTID="+custid+" AND STATUS LIKE 'ACTIVE'))";
			  rs = st.executeQuery(sql);
			  // Each row builds a new model and overwrites um. With several rows, the one read
			  // last is returned, and the earlier ones reach only the CoreHash.
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setNewaddress(rs.getString(4));
				  // Column 5 is the apply date and column 6 the changed date. The changed date is
				  // stored through setIsuedate, the same setter the other reads use for issue
				  // dates.
				  um.setAplydate(rs.getString(5));
				  um.setIsuedate(rs.getString(6));
				  um.setStatus(rs.getString(7));
				  um.setInchrgid(rs.getInt(8));
				  um.setInchrgname(rs.getString(9));
				  um.setTxid(rs.getInt(10));
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					// Any failure, including one partway through the rows, is printed, logged and
					// swallowed. um then holds the model assigned last, possibly only partly
					// filled, or null if no row was reached.
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    // Only the connection is closed here. A failure while closing is ignored, so
				    // it cannot replace the method's result.
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	/**
	 * Looks up a customer's bills with status NOTPAID, joined with the customer name and the
	 * connection type name, and returns the model of the last bill read or null. The fields it
	 * fills (billid, newconectypeid, txid and totalamt) are the ones CustomerPayingPhoneBills
	 * sends to the payment procedure.
	 */
	public CustPhoneAdrsNumberHistoryModel getPertCustBillDetails(int custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			// Talk time is read as text, while pay amount, other taxes and total cost are read as
			// doubles. A NULL number column gives 0.0 through getDouble.
			String sql="SELECT   PBM.PHNO, PBM.CUSTID, CM.CFSTNAME,PBM.BILLID, PBM.CONECTYPEID, CTM.CONTYPENAME, "+
					    " PBM.TLKTIME, PBM.PAYAMT, TO_CHAR(PBM.BILISUDATE,'DD-MM-YY'), PBM.OTHERTAXES, PBM.TOTALBILLCOST, PBM.STATUS, PBM.TXID "+
			           "  FROM  PHONEBILLINGMSTR   PBM, CUSTOMER   CM,  CONECTIONTYPEMSTR  CTM"+
	                   " WHERE(PBM.CUSTID=CM.CUSTID) AND(PBM.CONECTYPEID=CTM.CONTYPEID) AND STATUS LIKE 'NOTPAID' AND PBM.CUSTID="+custid;
			  rs = st.executeQuery(sql);
			  // No ORDER BY is given. When a customer has several unpaid bills, the row that ends
			  // up in um depends on the order the database returns them.
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setBillid(rs.getInt(4));
				  um.setNewconectypeid(rs.getInt(5));
				  um.setNewconectypename(rs.getString(6));
				  um.setTalktime(rs.getString(7));
				  um.setPayamt(rs.getDouble(8));
				  um.setIsuedate(rs.getString(9));
				  um.setOthertax(rs.getDouble(10));
				  um.setTotalamt(rs.getDouble(11));
				  um.setStatus(rs.getString(12));
				  um.setTxid(rs.getInt(13));
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	/**
	 * Files an address change request through CUST_ADRS_CHANGE_REQ, sending customer id, phone
	 * number, old address, new address and the parsed apply date in that order. It commits and
	 * returns true only when executeUpdate reports exactly one row; any other count, such as 0 or
	 * 2, rolls back and returns false.
	 */
	public boolean CustAddressRequestForChangeDetails(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			// The {call ...} form is the JDBC escape syntax, which the driver turns into its own
			// procedure call. The five question marks are filled by index below.
			cstmt = con.prepareCall("{ call CUST_ADRS_CHANGE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setString(3,amodel.getOldaddress());
			cstmt.setString(4,amodel.getNewaddress());
			// The apply date is held in the model as a string. DateWrapper.parseDate converts it
			// before it is bound as the fifth argument, and an exception from it lands in the
			// catch below before anything is sent.
			cstmt.setString(5,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			// On any failure the method returns false and rolls back if con is set. A failure of
			// the rollback itself is only printed.
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			// Closing happens on every path, after the commit or rollback, and close errors are
			// ignored.
			try 
			{
				if (con != null)
				    con.close();
			}
			catch (Exception ignore) {}
		}
		return flag;
	}
	
	/**
	 * Passes an accepted address change to ADMNACPT_CUSTADRS_REQ with customer id, phone number,
	 * new address, parsed apply date and in-charge id. Parameters are bound by index, so setting 5
	 * before 4 does not change the order: the procedure receives the date fourth and the in-charge
	 * id fifth. The rows listed by getAllCustAdresCmplRequests fill every field sent here except
	 * the in-charge id.
	 */
	public boolean adminAceptCustAdrsRequest(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;		
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMNACPT_CUSTADRS_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setString(3,amodel.getNewaddress());
			cstmt.setInt(5,amodel.getInchrgid());
			cstmt.setString(4,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}
	
	/**
	 * Same commit rule as the other accept calls: one reported row commits, anything else rolls
	 * back. Argument 3 is the model's faciltypeid, which getAllCustFacilCmplRequests fills from
	 * the requested type column NEWFACLTYPEID. The date again goes fourth and the in-charge id
	 * fifth, whatever the order of the set calls.
	 */
	public boolean adminAceptCustFacilRequest(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMNACPT_CUSTFACIL_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getFaciltypeid());
			cstmt.setInt(5,amodel.getInchrgid());
			cstmt.setString(4,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}

	
	/**
	 * Accepts a purpose type change through ADMNACPT_CUSTPRPOSETYPE_REQ. Argument 3 is
	 * perposetypeid, which getAllCustPurposeTypeCmplRequests loads from the requested column
	 * NEWPRPSTYPID. Index 4 carries the parsed apply date and index 5 the in-charge id. Exactly
	 * one reported row commits.
	 */
	public boolean adminAceptCustPurposeTypeRequest(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMNACPT_CUSTPRPOSETYPE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getPerposetypeid());
			cstmt.setInt(5,amodel.getInchrgid());
			cstmt.setString(4,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}

	
	/**
	 * Accepts a connection type change through ADMNACPT_CUSTCONNETCTYPE_REQ. Argument 3 is
	 * conectypeid, which getAllCustConnectTypeCmplRequests fills from NEWCONTYPEID, followed by
	 * the parsed date and then the in-charge id. A count other than one rolls back and yields
	 * false.
	 */
	public boolean adminAceptCustConnectTypeRequest(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMNACPT_CUSTCONNETCTYPE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getConectypeid());
			cstmt.setInt(5,amodel.getInchrgid());
			cstmt.setString(4,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}

	/**
	 * Sends a prefix, the in-charge id and a facility type id in that order. The procedure changes
	 * the rows of every customer of that facility type, so one or more changed rows commit; a call
	 * that changed none is rolled back and false is returned.
	 */
	public boolean adminChangeAllFacilTypeCustomerPhoneNumber(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMN_CHNG_ALLCUST_PHNO(?,?,?)}");
			cstmt.setString(1,amodel.getPrefix());
			// Each bound value is echoed to standard output right after it is set, and the update
			// count is echoed after the call.
			System.out.println("----1-------"+amodel.getPrefix());
			cstmt.setInt(2,amodel.getInchrgid());
			System.out.println("---2-------"+amodel.getInchrgid());
			cstmt.setInt(3,amodel.getFaciltypeid());	
			System.out.println("-------3----------"+amodel.getFaciltypeid());
			
			int i = cstmt.executeUpdate();
			System.out.println("-----i----------"+i);
			
			if(i >=1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}	
	
	/**
	 * Files a facility type change through CUST_FACILTYPE_CHANGE_REQ, sending the current type id
	 * third, the requested one fourth and the parsed apply date fifth. Here faciltypeid carries
	 * the current type, while in the accept flow the list query loads the requested type into that
	 * same field. Exactly one reported row commits.
	 */
	public boolean CustRequestForChangeFaciltypeDetails(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{
			
			con = getConnection();
			cstmt = con.prepareCall("{ call CUST_FACILTYPE_CHANGE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getFaciltypeid());
			cstmt.setInt(4,amodel.getNewfaciltypeid());
			cstmt.setString(5,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}
	
	/**
	 * Files a purpose type change through CUST_PERPOSETYPE_CHANGE_REQ, sending the current purpose
	 * type id third and the new one fourth, then the parsed apply date. Any count other than one
	 * rolls back and returns false.
	 */
	public boolean CustRequestForChangePerposeTypeDetails(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{
			
			con = getConnection();
			cstmt = con.prepareCall("{ call CUST_PERPOSETYPE_CHANGE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getPerposetypeid());
			cstmt.setInt(4,amodel.getNewperposetypeid());
			cstmt.setString(5,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}

	
	/**
	 * Files a connection type change through CUST_CONECTIONTYPE_CHANGE_REQ, with the current type
	 * id third and the requested one fourth. In getPertCustBillDetails, by contrast, a bill's own
	 * connection type is read into newconectypeid, which CustomerPayingPhoneBills then sends.
	 */
	public boolean CustRequestForChangeConectionTypeDetails(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{
			
			con = getConnection();
			cstmt = con.prepareCall("{ call CUST_CONECTIONTYPE_CHANGE_REQ(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());			
			cstmt.setInt(3,amodel.getConectypeid());
			cstmt.setInt(4,amodel.getNewconectypeid());
			cstmt.setString(5,DateWrapper.parseDate(amodel.getAplydate()));
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}
	
	
	
	/**
	 * Asks GEN_CUST_BILL_BY_ADMIN to create a bill from customer id, phone number, talk time as
	 * text and other taxes as a double; no date is sent. Each argument is also echoed to standard
	 * output. One reported row commits; otherwise the call rolls back and false is returned.
	 */
	public boolean adminGenerateCustomerPhoneBill(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call GEN_CUST_BILL_BY_ADMIN(?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			System.out.println("------amodel.getCustid()-------"+amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());	
			System.out.println("---amodel.getCustnewphno()-----"+amodel.getCustnewphno());
			cstmt.setString(3,amodel.getTalktime());		
			System.out.println("----amodel.getTalktime()----"+amodel.getTalktime());
			cstmt.setDouble(4,amodel.getOthertax());	
			System.out.println("----amodel.getOthertax()-------"+amodel.getOthertax());
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}	
	
	
	
	
	/**
	 * Records a payment through CUST_PAYING_PHONE_BILLS with customer id, phone number, connection
	 * type id, bill id, TXID and total amount. These are the same fields getPertCustBillDetails
	 * loads from an unpaid bill row. Only a single reported row commits.
	 */
	public boolean CustomerPayingPhoneBills(CustPhoneAdrsNumberHistoryModel amodel)
	{
		CallableStatement cstmt = null;
		try
		{			
			con = getConnection();
			cstmt = con.prepareCall("{ call CUST_PAYING_PHONE_BILLS(?,?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setString(2,amodel.getCustnewphno());	
			cstmt.setInt(3,amodel.getNewconectypeid());		
			cstmt.setInt(4,amodel.getBillid());
			cstmt.setInt(5,amodel.getTxid());
			// The total is sent, not the pay amount. Both are doubles in the model, read from
			// TOTALBILLCOST and PAYAMT respectively.
			cstmt.setDouble(6,amodel.getTotalamt());
			
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();
				
			}
			catch (Exception ignore) {}
		}
		return flag;
	}
	

/**
 * Adds a customer complaint through ADD_CUST_CMPLTS. Unlike the other writes, the query type comes
 * first, ahead of customer id, phone number and description. One reported row commits; anything
 * else rolls back.
 */
public boolean CustAddComplaintToAdmin(CustPhoneAdrsNumberHistoryModel amodel)
 {
	CallableStatement cstmt = null;
	try
	{
		
		con = getConnection();
		cstmt = con.prepareCall("{ call ADD_CUST_CMPLTS(?,?,?,?)}");
		cstmt.setString(1,amodel.getQuerytype());
		cstmt.setInt(2,amodel.getCustid());			
		cstmt.setString(3,amodel.getCustnewphno());
		cstmt.setString(4,amodel.getQuerydesc());	
		int i = cstmt.executeUpdate();
		if(i ==1)
		{
			flag=true;
            con.commit();
		}
		else
		{
			flag=false;
			con.rollback();
		}
	}
	catch(Exception e)
	{
		e.printStackTrace();
		flag=false;
		try
		   {
			if (con != null)
				con.rollback();
		   }
		   catch(SQLException se)
		   {
			se.printStackTrace();
		   }
		
	}
	finally
	{
		try 
		{
			if (con != null)
			    con.close();
			
		}
		catch (Exception ignore) {}
	}
	return flag;
 }

	/**
	 * Sends the admin's answer to ADMIN_UPDATE_CUST_CMPLTS with customer id, query id, phone
	 * number, in-charge id and response text. The query id is what the complaint reads below load
	 * from QUERYID; the in-charge id and the response do not come from those reads.
	 */
	public boolean ResposeToCustGeneralComplaint(CustPhoneAdrsNumberHistoryModel amodel)
	 {
		CallableStatement cstmt = null;
		try
		{
			
			con = getConnection();
			cstmt = con.prepareCall("{ call ADMIN_UPDATE_CUST_CMPLTS(?,?,?,?,?)}");
			cstmt.setInt(1,amodel.getCustid());
			cstmt.setInt(2,amodel.getQueryid());			
			cstmt.setString(3,amodel.getCustnewphno());
			cstmt.setInt(4,amodel.getInchrgid());	
			cstmt.setString(5,amodel.getResponse());
			int i = cstmt.executeUpdate();
			if(i ==1)
			{
				flag=true;
	            con.commit();
			}
			else
			{
				flag=false;
				con.rollback();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			flag=false;
			try
			   {
				if (con != null)
					con.rollback();
			   }
			   catch(SQLException se)
			   {
				se.printStackTrace();
			   }
			
		}
		finally
		{
			try 
			{
				if (con != null)
				    con.close();				
			}
			catch (Exception ignore) {}
		}
		return flag;
	 }
	
	
	/**
	 * Returns the customer's latest ACTIVE number change from HSTRY4CHNGNUMBER, with customer name
	 * and in-charge first name. It is chosen by the highest ACTIVE TXID, as in the address read,
	 * and the result is null when nothing matches or the query fails.
	 */
	public CustPhoneAdrsNumberHistoryModel getPertCustPhnConnStatAfterApply(int  custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			// Column order differs from the address read: TXID is column 7 and the in-charge id
			// column 8, and the getInt calls below follow that order.
			String sql="SELECT  HN.NEWPHNO,HN.CUSTID, CM.CFSTNAME,  TO_CHAR(HN.APLIEDDATE,'DD-MM-YY'), TO_CHAR(HN.ISSUEDATE,'DD-MM-YY'), HN.STATUS, HN.TXID, HN.INCHRGID, EM.EMPFSTNAME "+
			           "FROM  HSTRY4CHNGNUMBER HN, CUSTOMER CM, EMPLOYEESMASTER  EM  WHERE (HN.CUSTID=CM.CUSTID) AND(EM.EMPID=HN.INCHRGID)"+ 
					   "  AND (HN.CUSTID="+custid+" AND  HN.TXID=(SELECT MAX(TXID) FROM  HSTRY4CHNGNUMBER  WHERE  CUSTID="+custid+" AND STATUS LIKE 'ACTIVE'))";
			  rs = st.executeQuery(sql);
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setAplydate(rs.getString(4));
				  um.setIsuedate(rs.getString(5));
				  um.setStatus(rs.getString(6));
				  um.setTxid(rs.getInt(7));	
				  um.setInchrgid(rs.getInt(8));
				  um.setInchrgname(rs.getString(9));
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	
	/**
	 * Maps an old phone number to the replacement number, customer id and customer name, or
	 * returns null when no ACTIVE change replaced it. Unlike the other reads, it binds its
	 * argument through a PreparedStatement instead of placing it in the SQL text.
	 */
	public CustPhoneAdrsNumberHistoryModel getCustNewPhnoWithOldNumber(String oldnumber)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		PreparedStatement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			int sno=1;
			// The same old number fills both placeholders. The subquery takes one TXID, the
			// highest among the ACTIVE number rows that replaced that old number.
			String sql="SELECT HN.NEWPHNO,HN.CUSTID,CM.CFSTNAME,HN.OLDPHNO "+ 
                       " FROM HSTRY4CHNGNUMBER HN,CUSTOMER CM WHERE (HN.CUSTID=CM.CUSTID) AND HN.OLDPHNO=?"+
                       " AND HN.TXID IN (SELECT MAX(TXID) FROM  HSTRY4CHNGNUMBER  WHERE OLDPHNO=? AND STATUS LIKE 'ACTIVE')"+
					   " AND HN.STATUS LIKE 'ACTIVE'";
			st= con.prepareStatement(sql);
			st.setString(1,oldnumber);
			st.setString(2,oldnumber);
			  rs = st.executeQuery();
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  // OLDPHNO always equals the argument here, because the outer filter requires it.
				  um.setCustoldphno(rs.getString(4));
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	/**
	 * Returns the customer's latest ACTIVE facility change, chosen by the highest ACTIVE TXID,
	 * joined to customer, employee and facility type master. The facility type name shown is the
	 * one for the requested type NEWFACLTYPEID.
	 */
	public CustPhoneAdrsNumberHistoryModel getCustFacilityDetails(int custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			String sql="SELECT CFH.PHNO,  CFH.CUSTID,  CM.CFSTNAME,  CFH.NEWFACLTYPEID,  FM.FACILTYPENAME, TO_CHAR(CFH.APLIEDATE,'DD-MM-YY'),TO_CHAR(CFH.ISSUEDATE,'DD-MM-YY'), CFH. INCHRGID, EM.EMPFSTNAME,   CFH.TXID,  CFH.STATUS "+
                       " FROM  CUST_FACILITY_HISTORY CFH,  CUSTOMER CM, EMPLOYEESMASTER EM, FACILTYPEMSTR  FM  "+
					   " WHERE (EM.EMPID=CFH.INCHRGID) AND(CFH.CUSTID=CM.CUSTID) AND( CFH.NEWFACLTYPEID=FM.FACILTYPEID)"+
					   " AND( CFH.CUSTID="+custid+"  AND  CFH.TXID=(SELECT MAX(TXID) FROM  CUST_FACILITY_HISTORY WHERE  CUSTID="+custid+" AND STATUS LIKE 'ACTIVE')) ";
			  rs = st.executeQuery(sql);
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  // faciltypeid receives the new facility type id here, the same field the
				  // customer request method sends as the current type.
				  um.setFaciltypeid(rs.getInt(4));
				  um.setNewfacility(rs.getString(5));
				  um.setAplydate(rs.getString(6));
				  um.setIsuedate(rs.getString(7));
				  um.setInchrgid(rs.getInt(8));
				  um.setInchrgname(rs.getString(9));
				  um.setTxid(rs.getInt(10));
				  um.setStatus(rs.getString(11));
				  
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	/**
	 * Returns the latest ACTIVE purpose type change for the customer, with the name of the new
	 * purpose type and the in-charge employee, or null. Status is column 10 and TXID column 11,
	 * the reverse of the facility and connection reads.
	 */
	public CustPhoneAdrsNumberHistoryModel getCustPurposeDetails(int custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			String sql="SELECT   CPH. PHNO,CPH.CUSTID, CM.CFSTNAME,  CPH.NEWPRPSTYPID, PTM.PURPOSETYPENAME, TO_CHAR(CPH.APLIEDATE,'DD-MM-YY'),TO_CHAR(CPH.ISSUEDATE,'DD-MM-YY'),CPH. INCHRGID,EM.EMPFSTNAME, CPH.STATUS, CPH.TXID FROM  CUST_PERPOSE_HISTORY CPH, PURPOSETYPEMSTR PTM, EMPLOYEESMASTER EM, CUSTOMER CM"+
			         " WHERE(CPH. INCHRGID=EM.EMPID) AND(PTM.PURPOSETYPEID=CPH.NEWPRPSTYPID) AND(CPH.CUSTID=CM.CUSTID)"+ 
					 " AND(CPH.CUSTID ="+custid+" AND   CPH.TXID=(SELECT MAX(TXID) FROM  CUST_PERPOSE_HISTORY WHERE CUSTID="+custid+" AND STATUS LIKE 'ACTIVE')) ";
			  rs = st.executeQuery(sql);
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setPerposetypeid(rs.getInt(4));
				  um.setNewperposetypename(rs.getString(5));
				  um.setAplydate(rs.getString(6));
				  um.setIsuedate(rs.getString(7));
				  um.setInchrgid(rs.getInt(8));
				  um.setInchrgname(rs.getString(9));
				  um.setStatus(rs.getString(10));
				  um.setTxid(rs.getInt(11));
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	
	/**
	 * Returns the latest ACTIVE connection type change for the customer, with the new type's name
	 * and the in-charge employee, or null. conectypeid gets NEWCONTYPEID, and TXID precedes status
	 * as columns 10 and 11.
	 */
	public CustPhoneAdrsNumberHistoryModel getCustConectDetails(int custid)
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{
			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			String sql="SELECT   CCH.PHNO,CCH.CUSTID, CM.CFSTNAME, CCH.NEWCONTYPEID, CTM.CONTYPENAME,TO_CHAR(CCH.APLIEDATE,'DD-MM-YY'),TO_CHAR(CCH.ISSUEDATE,'DD-MM-YY'), CCH.INCHRGID, EM.EMPFSTNAME, CCH.TXID,CCH.STATUS"+
			         " FROM  CUST_CONNECT_HISTORY  CCH, CONECTIONTYPEMSTR  CTM, CUSTOMER  CM, EMPLOYEESMASTER  EM"+
	                 " WHERE (CCH.INCHRGID=EM.EMPID) AND(CCH.CUSTID=CM.CUSTID) AND(CTM.CONTYPEID=CCH.NEWCONTYPEID)"+ 
                     " AND(CCH.CUSTID="+custid+" AND  CCH.TXID=(SELECT MAX(TXID) FROM  CUST_CONNECT_HISTORY WHERE  CUSTID="+custid+"  AND STATUS LIKE 'ACTIVE'))";
			  rs = st.executeQuery(sql);
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setConectypeid(rs.getInt(4));
				  um.setNewconectypename(rs.getString(5));
				  um.setAplydate(rs.getString(6));
				  um.setIsuedate(rs.getString(7));
				  um.setInchrgid(rs.getInt(8));
				  um.setInchrgname(rs.getString(9));
				  um.setTxid(rs.getInt(10));
				  um.setStatus(rs.getString(11));
				  
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return um;
		
	}
	
	
	

	/**
	 * Lists every address change row with status DEACTIVE across all customers and returns them in
	 * a CoreHash, one model per row. The result is empty when nothing matches or when the query
	 * fails before the first row. No employee join is made, so a row whose in-charge id matches no
	 * employee still appears, and the in-charge fields stay unset.
	 */
	public CoreHash getAllCustAdresCmplRequests()
	{
		CoreHash aCoreHash = new  CoreHash();  
		ResultSet rs = null;
		CustPhoneAdrsNumberHistoryModel um =	null;
		Statement st=null;
		aCoreHash.clear();	
		System.out.println("aCoreHash--"+aCoreHash.isEmpty());
		try
		{			
			con=getConnection();
			st= con.createStatement();
			int sno=1;
			String sql="SELECT HA.PHNO,HA.CUSTID,CM.CFSTNAME,HA.NEWADDRES,TO_CHAR(HA.APPLYDATE,'DD-MM-YY'),HA.STATUS,HA.TXID "+
         	           " FROM  HSTRY4CHNGADDRS  HA, CUSTOMER CM "+
			           " WHERE(HA.CUSTID=CM.CUSTID)  AND STATUS LIKE 'DEACTIVE'";
			  rs = st.executeQuery(sql);
			  while(rs.next())
			    {
				  um = new CustPhoneAdrsNumberHistoryModel();
				  um.setCustnewphno(rs.getString(1));
				  um.setCustid(rs.getInt(2));
				  um.setCustname(rs.getString(3));
				  um.setNewaddress(rs.getString(4));
				  um.setAplydate(rs.getString(5));
				  um.setStatus(rs.getString(6));
				  um.setTxid(rs.getInt(7));
				  // sno starts at 1 and rises by one per row, so three rows give keys 1, 2 and 3,
				  // in whatever order the database returns them.
				  aCoreHash.put(new Integer(sno),um);
			      sno++;
			    }
			  }
			  catch(Exception e)
				{
					e.printStackTrace();
					// A failure partway through leaves the rows already stored in the CoreHash,
					// and that partial collection is returned.
					LoggerManager.writeLogWarning(e);
				}
			  finally
			  {
				    try 
				    {
				        if (con != null)
				        		con.close();
				    } catch (Exception ignore) {}
			  }
		return aCoreHash;
		
	}
	
	


		/**
		 * Lists DEACTIVE facility change rows with the name of the requested type. The join to
		 * FACILTYPEMSTR leaves out any row whose NEWFACLTYPEID has no match there.
		 */
		public CoreHash getAllCustFacilCmplRequests()
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql="SELECT CFH.PHNO,CFH.CUSTID,CM.CFSTNAME ,CFH.NEWFACLTYPEID,FTM.FACILTYPENAME, TO_CHAR(CFH.APLIEDATE,'DD-MM-YY'),CFH.STATUS,CFH.TXID"+
						   " FROM CUST_FACILITY_HISTORY  CFH,CUSTOMER  CM ,FACILTYPEMSTR  FTM" +
	   					   " WHERE (CFH.NEWFACLTYPEID=FTM.FACILTYPEID)AND(CFH.CUSTID=CM.CUSTID)AND STATUS LIKE 'DEACTIVE'";
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setFaciltypeid(rs.getInt(4));
					  um.setNewfacility(rs.getString(5));
					  um.setAplydate(rs.getString(6));
					  um.setStatus(rs.getString(7));
					  um.setTxid(rs.getInt(8));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return aCoreHash;
			
		}
		
		
		/**
		 * Lists DEACTIVE purpose type change rows with the requested purpose type name, keyed 1 to
		 * n. The join to PURPOSETYPEMSTR leaves out rows whose NEWPRPSTYPID has no match.
		 */
		public CoreHash getAllCustPurposeTypeCmplRequests()
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql="SELECT  CPH.PHNO, CPH.CUSTID, CM.CFSTNAME, CPH.NEWPRPSTYPID, PTM.PURPOSETYPENAME, TO_CHAR(CPH.APLIEDATE,'DD-MM-YY'), CPH.STATUS, CPH.TXID"+
						   " FROM CUST_PERPOSE_HISTORY  CPH,PURPOSETYPEMSTR  PTM,CUSTOMER CM"+
	   					   " WHERE(CPH.CUSTID=CM.CUSTID)AND(CPH.NEWPRPSTYPID=PTM.PURPOSETYPEID)AND CPH.STATUS  LIKE 'DEACTIVE'";
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setPerposetypeid(rs.getInt(4));
					  um.setNewperposetypename(rs.getString(5));
					  um.setAplydate(rs.getString(6));
					  um.setStatus(rs.getString(7));
					  um.setTxid(rs.getInt(8));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return aCoreHash;
			
		}
		
		/**
		 * Lists DEACTIVE connection type change rows with the requested connection type name,
		 * keyed 1 to n, and drops rows whose NEWCONTYPEID has no entry in CONECTIONTYPEMSTR.
		 */
		public CoreHash getAllCustConnectTypeCmplRequests()
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql="SELECT CCH.PHNO, CCH.CUSTID, CM.CFSTNAME, CCH.NEWCONTYPEID,  CTM.CONTYPENAME,TO_CHAR(CCH.APLIEDATE,'DD-MM-YY'),  CCH.STATUS, CCH.TXID "+
						   " FROM CUST_CONNECT_HISTORY  CCH,CONECTIONTYPEMSTR  CTM ,CUSTOMER CM "+
	   					   " WHERE(CCH.CUSTID=CM.CUSTID) AND(CCH.NEWCONTYPEID=CTM.CONTYPEID) AND  CCH.STATUS LIKE 'DEACTIVE'";
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setConectypeid(rs.getInt(4));
					  um.setNewconectypename(rs.getString(5));
					  um.setAplydate(rs.getString(6));
					  um.setStatus(rs.getString(7));
					  um.setTxid(rs.getInt(8));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return aCoreHash;
			
		}
		
		
		/**
		 * Lists every complaint with status NOTSOLV, with the customer name, under keys 1 to n.
		 * Response and employee fields are not read, so they stay unset in these models.
		 */
		public CoreHash getAllCustomersGeneralCmplaints()
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql=" SELECT QS.PHNO,QS.CUSTID,CM.CFSTNAME,QS.QUERYID, QS.QUERYTYPE, QS.QUEDESC,QS.STATUS"+
				           " FROM QUERIESANDSOLV  QS,CUSTOMER CM WHERE (QS.CUSTID=CM.CUSTID) AND QS.STATUS LIKE 'NOTSOLV'";
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setQueryid(rs.getInt(4));
					  um.setQuerytype(rs.getString(5));
					  um.setQuerydesc(rs.getString(6));
					  um.setStatus(rs.getString(7));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return aCoreHash;
			
		}
		
		/**
		 * Uses the same columns as the complaint list but for one query id, returning the model or
		 * null. A complaint whose status is no longer NOTSOLV therefore yields null.
		 */
		public CustPhoneAdrsNumberHistoryModel getPertiCustomersGeneralCmplaintsQueryDetails(int qid)
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql=" SELECT QS.PHNO,QS.CUSTID,CM.CFSTNAME,QS.QUERYID, QS.QUERYTYPE, QS.QUEDESC,QS.STATUS"+
				           " FROM QUERIESANDSOLV  QS,CUSTOMER CM WHERE (QS.CUSTID=CM.CUSTID) AND QS.STATUS LIKE 'NOTSOLV' AND QS.QUERYID="+qid;
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setQueryid(rs.getInt(4));
					  um.setQuerytype(rs.getString(5));
					  um.setQuerydesc(rs.getString(6));
					  um.setStatus(rs.getString(7));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return um;
			
		}
		
		/**
		 * Lists one customer's complaints with status SOLV, including the response text and the
		 * replying employee. REPLYEMPID and the employee's first name are stored in inchrgid and
		 * inchrgname.
		 */
		public CoreHash getAllPertCustCmplntSolvDetails(int  custid)
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql="SELECT QS.PHNO,QS.CUSTID,CM.CFSTNAME,QS.QUERYID,QS.QUERYTYPE,QS.QUEDESC,QS.RESPONSE,QS.STATUS ,QS.REPLYEMPID,EM.EMPFSTNAME"+ 
                        " FROM QUERIESANDSOLV  QS,CUSTOMER CM, EMPLOYEESMASTER EM WHERE (QS.CUSTID=CM.CUSTID) AND (EM.EMPID=QS.REPLYEMPID)AND QS.CUSTID="+custid+" AND QS.STATUS LIKE 'SOLV'";
				
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  um.setCustid(rs.getInt(2));
					  um.setCustname(rs.getString(3));
					  um.setQueryid(rs.getInt(4));
					  um.setQuerytype(rs.getString(5));
					  um.setQuerydesc(rs.getString(6));
					  um.setResponse(rs.getString(7));
					  um.setStatus(rs.getString(8));
					  um.setInchrgid(rs.getInt(9));
					  um.setInchrgname(rs.getString(10));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return aCoreHash;
			
		}
		
		
		/**
		 * Reads every NEWPHNO for the customer from the number change history, with no status
		 * filter and no ordering. It returns a model holding only the number from the last row
		 * read, or null when there are none. With rows 111 and 222 returned in that order, the
		 * model carries 222.
		 */
		public CustPhoneAdrsNumberHistoryModel  getPertCustPhnoByCustid(int  custid)
		{
			CoreHash aCoreHash = new  CoreHash();  
			ResultSet rs = null;
			CustPhoneAdrsNumberHistoryModel um =	null;
			Statement st=null;
			aCoreHash.clear();	
			System.out.println("aCoreHash--"+aCoreHash.isEmpty());
			try
			{			
				con=getConnection();
				st= con.createStatement();
				int sno=1;			
				String sql="SELECT  NEWPHNO  FROM  HSTRY4CHNGNUMBER  WHERE  CUSTID="+custid;
				  rs = st.executeQuery(sql);
				  while(rs.next())
				    {
					  um = new CustPhoneAdrsNumberHistoryModel();
					  um.setCustnewphno(rs.getString(1));
					  aCoreHash.put(new Integer(sno),um);
				      sno++;
				    }
				  }
				  catch(Exception e)
					{
						e.printStackTrace();
						LoggerManager.writeLogWarning(e);
					}
				  finally
				  {
					    try 
					    {
					        if (con != null)
					        		con.close();
					    } catch (Exception ignore) {}
				  }
			return  um;
			
		}

}
