/*
 * Exercises the phone connection action's apply, accept and reject branches against a database,
 * checking the redirect strings and the application and number records they produce. An
 * application is stored as DEACTIVE until an employee accepts it. Accepting assigns a number and
 * makes the record ACTIVE, while rejecting deletes the application row. The last test covers
 * missing input, an impossible date, and accepting a customer with nothing pending.
 */
package com.soldanor.project.action;

import static com.soldanor.Web.connected;
import static com.soldanor.Web.customer;
import static com.soldanor.Web.employee;
import static com.soldanor.Web.insert;
import static com.soldanor.Web.post;
import static com.soldanor.Web.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import org.junit.jupiter.api.Test;

class CustPhoneDetailsActionTest {

	private final CustPhoneDetailsAction action = new CustPhoneDetailsAction();
	private final CustPhoneAdrsNumberHistoryDAO dao = new CustPhoneAdrsNumberHistoryDAO();

	/**
	 * Posts one complete application with fixed type ids. The payment date uses a four-digit year
	 * and the apply date a two-digit one, so both formats are exercised.
	 */
	private String apply(String custid) throws Exception {
		return post(action, "submit", "Apply New Phone Connection", "custid", custid, "ftypeid", "1", "ptypeid", "2",
				"ctypeid", "3", "panno", "PAN9", "pay", "cash", "pdate", "01-12-2026", "pamt", "750", "apdate", "02-12-26");
	}

	@Test
	void applyingStoresAPendingApplication() throws Exception {
		int custid = customer("Asha");
		assertEquals("CustAplicFrNewPhoneConection.jsp?status=Add Application Is Successfully", apply("" + custid));
		// Both date forms come back as ISO dates: "01-12-2026" is stored as 2026-12-01 and
		// "02-12-26" as 2026-12-02.
		assertEquals("1 2 3 PAN9 cash 2026-12-01 750 2026-12-02", query("SELECT CONCAT_WS(' ',FACILTYPEID,PURPOSETYPEID,CONTYPEID,"
				+ "PANNO,PAYMODE,PAYDATE,PAYAMT,APLYDATE) FROM CUSTNEWCONNAPLC WHERE CUSTID=? AND STATUS='DEACTIVE'", custid));
	}

	@Test
	void acceptingTwoTickedCustomersConnectsBoth() throws Exception {
		int emp = employee("Ravi");
		// Real type rows are created so the accepted connection can be resolved to its facility,
		// purpose and connection names.
		int ftype = insert("INSERT INTO FACILTYPEMSTR(FACILTYPENAME) VALUES('Basic')");
		int ptype = insert("INSERT INTO PURPOSETYPEMSTR(PURPOSETYPENAME) VALUES('Home')");
		int ctype = insert("INSERT INTO CONECTIONTYPEMSTR(CONTYPENAME) VALUES('Prepaid')");
		int first = customer("Asha"), second = customer("Bala");
		for (int custid : new int[] {first, second})
			post(action, "submit", "Apply New Phone Connection", "custid", "" + custid, "ftypeid", "" + ftype, "ptypeid",
					"" + ptype, "ctypeid", "" + ctype, "pamt", "1", "pdate", "01-12-26", "apdate", "01-12-26");

		assertEquals("ViewForNewPhoneCnectReqstFromCust.jsp?status= Application Is Accepted Successfully",
				post(action, "submit", "Accept Customer", "ch", "" + first, "ch", "" + second, "empid", "" + emp));
		for (int custid : new int[] {first, second}) {
			CustPhoneAdrsNumberHistoryModel number = dao.getPertCustPhnConnStatAfterApply(custid);
			assertEquals("ACTIVE Ravi 01-12-26", number.getStatus() + " " + number.getInchrgname() + " " + number.getAplydate());
			// The number assigned on accept must match the one returned by the per-customer number
			// lookup and by the connection details.
			assertEquals(number.getCustnewphno(), dao.getPertCustPhnoByCustid(custid).getCustnewphno());
			assertEquals(ftype, dao.getCustFacilityDetails(custid).getFaciltypeid());
			assertEquals(ptype, dao.getCustPurposeDetails(custid).getPerposetypeid());
			assertEquals("Prepaid " + number.getCustnewphno(), dao.getCustConectDetails(custid).getNewconectypename() + " "
					+ dao.getCustConectDetails(custid).getCustnewphno());
		}
	}

	@Test
	void rejectingDeletesTheApplication() throws Exception {
		int custid = customer("Chitra");
		apply("" + custid);
		assertEquals("ViewForNewPhoneCnectReqstFromCust.jsp?status= Application Is Rejected  Successfully",
				post(action, "submit", "Reject Customer", "ch", "" + custid, "custid", "" + custid, "empid", "1"));
		assertNull(query("SELECT APLCID FROM CUSTNEWCONNAPLC WHERE CUSTID=?", custid));
	}

	@Test
	void invalidApplicationAndAcceptingNoPendingApplicationFail() throws Exception {
		int custid = customer("Dev");
		assertEquals("CustAplicFrNewPhoneConection.jsp?status=Invalid Application Details", apply(""));
		// 31-02-26 is not a real date, so the application is refused, and the next check shows
		// nothing was stored.
		assertEquals("CustAplicFrNewPhoneConection.jsp?status=Add Application  Is Fail,Try Again plz,,",
				post(action, "submit", "Apply New Phone Connection", "custid", "" + custid, "ftypeid", "1", "ptypeid", "2",
						"ctypeid", "3", "pamt", "1", "pdate", "31-02-26", "apdate", "01-12-26"));
		assertNull(query("SELECT APLCID FROM CUSTNEWCONNAPLC WHERE CUSTID=?", custid));
		// Dev has no pending application, so accepting fails and no number record appears.
		assertEquals("ViewForNewPhoneCnectReqstFromCust.jsp?status=Application  Is  Rejected ,Try Again plz,,",
				post(action, "submit", "Accept Customer", "ch", "" + custid, "empid", "" + employee("Esha")));
		assertNull(dao.getPertCustPhnConnStatAfterApply(custid));
	}
}
