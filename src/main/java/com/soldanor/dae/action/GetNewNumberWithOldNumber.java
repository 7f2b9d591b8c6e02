/*
 * Looks up a customer's current phone number from an old one and forwards to
 * CustFindNewNumberWithOldNumber.jsp. GET is routed to POST, which passes the oldnum parameter to
 * CustPhoneAdrsNumberHistoryDAO and stores the result as request attribute newphnowitholdphno. It
 * then builds the forward URL's query string from that result.
 */
package com.soldanor.dae.action;

import com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class GetNewNumberWithOldNumber
 */
public class GetNewNumberWithOldNumber extends HttpServlet {
	
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
		
		  doPost(request, response);
		
	}
	public void doPost(HttpServletRequest request, HttpServletResponse response)  throws ServletException, IOException {
		String oldnumber=request.getParameter("oldnum");
		
		// This default survives only when the DAO call throws, because a null result replaces it
		// with status=Fail.
		String target="CustFindNewNumberWithOldNumber.jsp?status=Invalid Phone Number ";
		CustPhoneAdrsNumberHistoryModel cmodel=null;
		
		try {
			
			CustPhoneAdrsNumberHistoryDAO dao=new CustPhoneAdrsNumberHistoryDAO();
			cmodel=dao.getCustNewPhnoWithOldNumber(oldnumber);
			// The attribute is set even when the lookup returns null, so the JSP sees null in that
			// case.
			request.setAttribute("newphnowitholdphno", cmodel);
			if(cmodel!=null){
				System.out.println("----in action--custid--------"+cmodel.getCustid()+"---custname--------"+cmodel.getCustname());
				// Fields are concatenated as they are; for example custid 7 and custname Ann give
				// custid=7&custname=Ann.
				target="CustFindNewNumberWithOldNumber.jsp?custid="+cmodel.getCustid()+"&custname="+cmodel.getCustname()+"&newphno="+cmodel.getCustnewphno()+"&oldphno="+cmodel.getCustoldphno()+"";
						
				
			}
			else{
				target="CustFindNewNumberWithOldNumber.jsp?status=Fail";
			}
		} catch (Exception e) {
			// The exception is only printed, and the forward below still runs with the last
			// assigned target.
			e.printStackTrace();
		}
		
		RequestDispatcher rd = request.getRequestDispatcher(target);
		rd.forward(request, response);
		
	}

}
