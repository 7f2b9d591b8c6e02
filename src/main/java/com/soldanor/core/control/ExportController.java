/*
 * HTTP servlet whose GET handler reads the em request parameter and produces no output of its own,
 * while the POST handler has an empty body.
 */
package com.soldanor.core.control;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExportController extends HttpServlet {
	public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException{
		String em =req.getParameter("em");
	}
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)throws ServletException, IOException {

	}

}
