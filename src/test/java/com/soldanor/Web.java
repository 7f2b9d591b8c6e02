/*
 * Gives the integration tests two tools. The first is a fake request path that runs a servlet
 * against Mockito mocks and returns the page it forwards to. The second is a set of JDBC helpers
 * that add rows and read single values, using the connection settings of the DAO base class.
 * Extending AbstractDataAccessObject gives access to the protected prepare, and one static
 * instance serves every helper. connected uses both tools: it files and accepts a real
 * application, so a test starts from a connected customer.
 */
package com.soldanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.soldanor.core.dao.AbstractDataAccessObject;
import com.soldanor.project.action.CustPhoneDetailsAction;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.mockito.ArgumentCaptor;

/** The tests' one helper: a form sent to a servlet with mocks, and rows the code has no way to make or read. */
public final class Web extends AbstractDataAccessObject {

	/**
	 * An instance exists only so that the static helpers can call getConnection and the protected
	 * prepare.
	 */
	private static final Web DB = new Web();

	/** Posts the name/value pairs to the servlet and returns the page it forwards to. */
	public static String post(HttpServlet servlet, String... pairs) throws Exception {
		return send("POST", servlet, mock(HttpSession.class), pairs);
	}

	public static String send(String method, HttpServlet servlet, HttpSession session, String... pairs) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getMethod()).thenReturn(method);
		when(request.getSession()).thenReturn(session);
		// Scans the pairs two at a time and collects every value sent under the requested name, so
		// a name sent twice yields both values. A name never sent yields null, as a real request
		// does.
		when(request.getParameterValues(anyString())).thenAnswer(a -> {
			List<String> values = new ArrayList<>();
			for (int k = 0; k < pairs.length; k += 2)
				if (pairs[k].equals(a.getArgument(0)))
					values.add(pairs[k + 1]);
			return values.isEmpty() ? null : values.toArray(new String[0]);
		});
		// getParameter returns the first value sent under the name, or null when there is none.
		when(request.getParameter(anyString())).thenAnswer(a -> {
			String[] values = request.getParameterValues(a.getArgument(0));
			return values == null ? null : values[0];
		});
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		ArgumentCaptor<String> target = ArgumentCaptor.forClass(String.class);
		// The captor records the path the servlet asks the dispatcher for.
		when(request.getRequestDispatcher(target.capture())).thenReturn(dispatcher);
		servlet.service(request, mock(HttpServletResponse.class));
		// Fails the test unless the servlet forwarded exactly once, with this request.
		verify(dispatcher).forward(eq(request), any());
		return target.getValue();
	}

	/** Runs an INSERT and returns the key it generated. */
	public static int insert(String sql, Object... values) throws Exception {
		// Auto-commit is off on this connection, so the explicit commit is what makes the row
		// visible to the code under test, which uses its own connections.
		try (Connection con = DB.getConnection()) {
			DB.prepare(con, sql, values).executeUpdate();
			con.commit();
			// Read on the same connection, because LAST_INSERT_ID reports the key generated on the
			// connection that asks for it.
			ResultSet keys = DB.prepare(con, "SELECT LAST_INSERT_ID()").executeQuery();
			keys.next();
			return keys.getInt(1);
		}
	}

	/** The first column of the first row, or null when there is none. */
	public static String query(String sql, Object... values) throws Exception {
		try (Connection con = DB.getConnection()) {
			ResultSet rs = DB.prepare(con, sql, values).executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	public static int customer(String name) throws Exception {
		return insert("INSERT INTO CUSTOMER(CFSTNAME) VALUES(?)", name);
	}

	public static int employee(String name) throws Exception {
		return insert("INSERT INTO EMPLOYEESMASTER(EMPFSTNAME) VALUES(?)", name);
	}

	/** A customer whose application for these types was filed and accepted by the employee. */
	public static int connected(String name, int facility, int purpose, int connection, int employee) throws Exception {
		int custid = customer(name);
		CustPhoneDetailsAction action = new CustPhoneDetailsAction();
		// Dates go in the dd-MM-yy form the pages use: paid 01-12-26, applied 02-12-26.
		post(action, "submit", "Apply New Phone Connection", "custid", "" + custid, "ftypeid", "" + facility,
				"ptypeid", "" + purpose, "ctypeid", "" + connection, "pamt", "500", "pdate", "01-12-26", "apdate", "02-12-26");
		// Acceptance sends the customer id as ch. The returned path must match exactly, including
		// the space after status=.
		assertEquals("ViewForNewPhoneCnectReqstFromCust.jsp?status= Application Is Accepted Successfully",
				post(action, "submit", "Accept Customer", "ch", "" + custid, "empid", "" + employee));
		return custid;
	}
}
