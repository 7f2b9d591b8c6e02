/*
 * Covers number changes, the old-to-new number lookup, billing and complaints through the number
 * history action. Each test gets a fresh employee plus one facility, purpose and connection type.
 * Customers come from the connected helper as ids that already hold a number, which the number
 * helper reads back. Bills are priced from the connection type's cost per unit, and a bill can be
 * paid, or a complaint answered, only once.
 */
package com.soldanor.project.action;

import static com.soldanor.Web.connected;
import static com.soldanor.Web.customer;
import static com.soldanor.Web.employee;
import static com.soldanor.Web.insert;
import static com.soldanor.Web.post;
import static com.soldanor.Web.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.soldanor.dae.action.GetNewNumberWithOldNumber;
import com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The admin's number change, GetNewNumberWithOldNumber, bills and complaints. */
class NumbersBillsComplaintsTest {

	private final CustPhoneAdrsNumberHistoryAction action = new CustPhoneAdrsNumberHistoryAction();
	private final CustPhoneAdrsNumberHistoryDAO dao = new CustPhoneAdrsNumberHistoryDAO();
	/**
	 * Filled anew by the setup below before every test; the bill test's amounts depend on the
	 * connection type's cost of 2.5 per unit.
	 */
	private int emp, ftype, ptype, ctype;

	@BeforeEach
	void catalogue() throws Exception {
		emp = employee("Ravi");
		ftype = insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Basic')");
		ptype = insert("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME) VALUES('Home')");
		ctype = insert("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME,COSTPERUNIT) VALUES('Prepaid',2.5)");
	}

	/**
	 * Reads the customer's current number from the status record stored when the connection was
	 * accepted.
	 */
	private String number(int custid) {
		return dao.getPertCustPhnConnStatAfterApply(custid).getCustnewphno();
	}

	@Test
	void numberChangeOfAFacilityTypeAndFindingTheNewNumber() throws Exception {
		int asha = connected("Asha", ftype, ptype, ctype, emp), bala = connected("Bala", ftype, ptype, ctype, emp);
		// Chitra is on a different facility type, so the admin change for ftype must leave her
		// number alone.
		int other = connected("Chitra", insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Gold')"), ptype, ctype, emp);
		String ashaOld = number(asha), balaOld = number(bala), otherOld = number(other);
		post(action, "submit", "Apply For Change Address", "custid", "" + asha, "phno", ashaOld, "oaddr", "a", "naddr", "b", "apdate", "03-12-26");

		// The prefix is put in front of each affected number, so an old number N becomes "9" + N
		// for both Asha and Bala.
		assertEquals("AdminHome.jsp?status=Change Number Request Is Successfully",
				post(action, "submit", "Change Number By Admin", "ftypeid", "" + ftype, "empid", "" + emp, "prefix", "9"));
		assertEquals("9" + ashaOld, number(asha));
		assertEquals("9" + balaOld, number(bala));
		assertEquals(otherOld, number(other));
		// A facility type with no customers gives the change nothing to update, so it reports
		// failure.
		assertEquals("AdminHome.jsp?status=Change Number  Is Fail", post(action, "submit", "Change Number By Admin",
				"ftypeid", "" + insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Unused')"), "empid", "" + emp, "prefix", "9"));

		GetNewNumberWithOldNumber find = new GetNewNumberWithOldNumber();
		assertEquals("CustFindNewNumberWithOldNumber.jsp?custid=" + asha + "&custname=Asha&newphno=9" + ashaOld + "&oldphno=" + ashaOld,
				post(find, "oldnum", ashaOld));
		assertEquals("CustFindNewNumberWithOldNumber.jsp?custid=" + bala + "&custname=Bala&newphno=9" + balaOld + "&oldphno=" + balaOld,
				post(find, "oldnum", balaOld));
		// An old number that no customer ever held finds nothing.
		assertEquals("CustFindNewNumberWithOldNumber.jsp?status=Fail", post(find, "oldnum", "000"));
		// After a second change with prefix 8, looking up Asha's original number still reports the
		// number from the first change, "9" + the original.
		post(action, "submit", "Change Number By Admin", "ftypeid", "" + ftype, "empid", "" + emp, "prefix", "8");
		assertEquals("CustFindNewNumberWithOldNumber.jsp?custid=" + asha + "&custname=Asha&newphno=9" + ashaOld + "&oldphno=" + ashaOld,
				post(find, "oldnum", ashaOld));
	}

	@Test
	void billIsPricedByTheConnectionTypeAndPaidOnce() throws Exception {
		int custid = connected("Asha", ftype, ptype, ctype, emp);
		assertEquals("EnterCustTalkTimeDetailsByAdmin.jsp?status=Bill  Request Is Successfully",
				post(action, "submit", "Generate Bill", "cname", "" + custid, "phno", number(custid), "ttime", "100", "otax", "12.5"));
		CustPhoneAdrsNumberHistoryModel bill = dao.getPertCustBillDetails(custid);
		assertEquals("Prepaid 100 250.0 12.5 262.5 NOTPAID", bill.getNewconectypename() + " " + bill.getTalktime() + " "
				+ bill.getPayamt() + " " + bill.getOthertax() + " " + bill.getTotalamt() + " " + bill.getStatus());
		assertEquals("EnterCustTalkTimeDetailsByAdmin.jsp?status=Bill  Request Is Fail",
				post(action, "submit", "Generate Bill", "cname", "" + customer("Bala"), "phno", "1", "ttime", "100", "otax", "1"));

		// The pay branch takes the bill from the session under "custbillduedetails", so a mock
		// supplies the bill read above.
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("custbillduedetails")).thenReturn(bill);
		assertEquals("ViewCustPersonalBillDetails.jsp?status=Bill  Paying Is Successfully", send("POST", action, session, "submit", "Do You want To Pay"));
		// Once paid, no bill is due, and repeating the same payment fails.
		assertNull(dao.getPertCustBillDetails(custid));
		assertEquals("ViewCustPersonalBillDetails.jsp?status=Bill  Paying  Is Fail", send("POST", action, session, "submit", "Do You want To Pay"));
	}

	@Test
	void complaintIsSentAnsweredOnce() throws Exception {
		int custid = connected("Asha", ftype, ptype, ctype, emp);
		assertEquals("AddCustomerComplaintsToAdmin.jsp?status=Complaint Request Is Successfully", post(action, "submit", "Send Complaint",
				"cid", "" + custid, "manager", "" + emp, "phno", number(custid), "qtype", "Noise", "cdesc", "Line crackles"));
		CustPhoneAdrsNumberHistoryModel open = null;
		// The send branch returns no query id, so the new complaint is found by scanning all open
		// complaints for this customer.
		for (Object row : dao.getAllCustomersGeneralCmplaints().values())
			if (((CustPhoneAdrsNumberHistoryModel) row).getCustid() == custid)
				open = (CustPhoneAdrsNumberHistoryModel) row;
		assertEquals("Noise Line crackles NOTSOLV", open.getQuerytype() + " " + open.getQuerydesc() + " " + open.getStatus());
		assertEquals(custid, dao.getPertiCustomersGeneralCmplaintsQueryDetails(open.getQueryid()).getCustid());

		String[] answer = {"submit", "Add Solution", "queryid", "" + open.getQueryid(), "custid", "" + custid, "empid", "" + emp,
				"phno", open.getCustnewphno(), "qtype", "Noise", "desc", "Line crackles", "solution", "Cable replaced"};
		// The same answer is posted twice. The first post marks the complaint SOLV with the
		// employee's name, and the second fails because the complaint is already answered.
		assertEquals("ViewCustGeneralCmplAndSolvByAdmin.jsp?status=Send Solution Is Successfully", post(action, answer));
		CustPhoneAdrsNumberHistoryModel solved = (CustPhoneAdrsNumberHistoryModel) dao.getAllPertCustCmplntSolvDetails(custid).get(1);
		assertEquals("Cable replaced SOLV Ravi", solved.getResponse() + " " + solved.getStatus() + " " + solved.getInchrgname());
		assertEquals("ViewCustGeneralCmplAndSolvByAdmin.jsp?status=Send Solution Is Fail", post(action, answer));
	}
}
