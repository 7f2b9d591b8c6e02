/*
 * HTTP servlet whose GET handler has an empty body, while POST falls through to the inherited
 * HttpServlet handling.
 */
package com.soldanor.core.export;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExportTXT extends HttpServlet {
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException{

	}
	
}
