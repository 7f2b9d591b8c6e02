/*
 * Handles new phone connection applications: customers submit an application, and an admin accepts
 * or rejects the selected ones, with the branch chosen by the case-insensitive submit label. The
 * apply branch builds a PhoneModel from form fields and passes it to PhoneDAO. The accept and
 * reject branches loop over the checked ch values and call PhoneDAO once per value with the
 * employee id. Each branch forwards to its JSP with a status message, falling back to an Invalid
 * message when a parse or DAO call throws. GET is handled as POST.
 */
package com.soldanor.project.action;

import com.soldanor.project.dao.PhoneDAO;
import com.soldanor.project.model.PhoneModel;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CustPhoneDetailsAction extends HttpServlet
{
	public void doGet(HttpServletRequest request,HttpServletResponse response)
	    throws ServletException,IOException
	{
		doPost(request,response);
	}
	public void  doPost(HttpServletRequest request,HttpServletResponse response)
	throws ServletException,IOException
	{
		PhoneModel pmodel=null;
		
		 String status=request.getParameter("submit");
		 
		 if(status.equalsIgnoreCase("Apply New Phone Connection"))
		{
			String url="CustAplicFrNewPhoneConection.jsp?status=Invalid Application Details";
		try
		{
				pmodel=new PhoneModel();
				pmodel.setCustid(Integer.parseInt(request.getParameter("custid")));
				pmodel.setFaciltypid(Integer.parseInt(request.getParameter("ftypeid"))); 
				pmodel.setConecttypeid(Integer.parseInt(request.getParameter("ctypeid")));
				pmodel.setPurposetypid(Integer.parseInt(request.getParameter("ptypeid")));
				pmodel.setPanno(request.getParameter("panno"));
				pmodel.setIstrumentreq(request.getParameter("ir"));
				pmodel.setWiringreq(request.getParameter("wr"));
				pmodel.setCategorycode(request.getParameter("ccode"));
				pmodel.setCositioncode(request.getParameter("concode"));
				pmodel.setPaymntmode(request.getParameter("pay"));
				pmodel.setPaydtls(request.getParameter("paydtls"));
				pmodel.setPaydate(request.getParameter("pdate"));
				// pamt must parse as a double and the four ids as ints; any failure skips the DAO
				// call and keeps the Invalid message.
				pmodel.setPamount(Double.parseDouble(request.getParameter("pamt")));
				pmodel.setBankname(request.getParameter("bank"));
				pmodel.setBranch(request.getParameter("branch"));
				pmodel.setAplydate(request.getParameter("apdate")); 
				
				boolean flag=new PhoneDAO().addCustAplcForNewConnection(pmodel);
				 
				if(flag)
					url="CustAplicFrNewPhoneConection.jsp?status=Add Application Is Successfully";
				  else
					  url="CustAplicFrNewPhoneConection.jsp?status=Add Application  Is Fail,Try Again plz,,";
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		RequestDispatcher rd=request.getRequestDispatcher(url);
		rd.forward(request,response);
	}
		 
		 
		 
		 if(status.equalsIgnoreCase("Accept Customer"))
			{
				String url="ViewForNewPhoneCnectReqstFromCust.jsp?status=Invalid Application Details";
			boolean flag=false;
			// ch holds every checked application value. With none checked it is null, ch.length
			// throws NullPointerException inside the try, and the Invalid message is forwarded.
			String ch[]=request.getParameterValues("ch");
			try
			{
				
					for(int i=0;i<ch.length;i++)
					{
						// getParameter returns only the first ch value, so this line prints the
						// same number on every pass, and a non-numeric first value throws before
						// any update.
						System.out.println("--------in Action ch value---------"+Integer.parseInt(request.getParameter("ch")));
						 flag=new PhoneDAO().UpdateCustAplcForNewConnection(Integer.parseInt(ch[i]),Integer.parseInt(request.getParameter("empid")));
						 System.out.println("--------flag in Action---------"+flag);
						
						// The url is overwritten on each pass, so the message reflects only the
						// last application processed. For example, with ch={3,7}, if 3 succeeds
						// and 7 fails, the user sees the Rejected message.
						if(flag)
							  url="ViewForNewPhoneCnectReqstFromCust.jsp?status= Application Is Accepted Successfully";
						  else
							  url="ViewForNewPhoneCnectReqstFromCust.jsp?status=Application  Is  Rejected ,Try Again plz,,";
					}					
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			RequestDispatcher rd=request.getRequestDispatcher(url);
			rd.forward(request,response);
		}
			 if(status.equalsIgnoreCase("Reject Customer"))
				{
					String url="ViewForNewPhoneCnectReqstFromCust.jsp?status=Invalid Application Reject Details";
				boolean flag=false;
				String ch[]=request.getParameterValues("ch");
				try
				{
					
						for(int i=0;i<ch.length;i++)
						{
							pmodel=new PhoneModel(); 
							pmodel.setCustid(Integer.parseInt(request.getParameter("custid")));
							pmodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
							 flag=new PhoneDAO().DeleteCustAplcForNewConnection(Integer.parseInt(ch[i]),Integer.parseInt(request.getParameter("empid")));
						}	
						// The result is checked once after the loop, so the message reflects only
						// the last deletion. With no iterations, flag stays false and the failure
						// message is used.
						if(flag)
							  url="ViewForNewPhoneCnectReqstFromCust.jsp?status= Application Is Rejected  Successfully";
						  else
							  url="ViewForNewPhoneCnectReqstFromCust.jsp?status=Application   Rejection Is Failed ,Try Again plz,,";
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				RequestDispatcher rd=request.getRequestDispatcher(url);
				rd.forward(request,response);
			}
		 
		 

}
}
