/*
 * Routes form submissions for customer change requests, admin approvals, number changes, billing,
 * bill payment and complaints to CustPhoneAdrsNumberHistoryDAO. The branch is chosen by the
 * case-insensitive text of the submit parameter. Each branch fills a fresh
 * CustPhoneAdrsNumberHistoryModel from request parameters, or for bill payment takes one stored in
 * the session, and passes it to one DAO method. The boolean result becomes a status message
 * appended to a JSP URL, and the request is forwarded there. The URL starts as an "Invalid"
 * message, so a parse or DAO exception leaves that default in place and the forward still happens.
 */
package com.soldanor.project.action;

import com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO;
import com.soldanor.project.model.CustPhoneAdrsNumberHistoryModel;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * One servlet handles every action and declares no fields, so each request works only with its own
 * parameters, session and model.
 */
public class CustPhoneAdrsNumberHistoryAction extends HttpServlet
{
	/**
	 * GET is handed to doPost, so links and forms using either method reach the same dispatch.
	 */
	public void doGet(HttpServletRequest request,HttpServletResponse response)
	      throws ServletException,IOException
	{
		doPost(request,response); 
	}
	public void  doPost(HttpServletRequest request,HttpServletResponse response)
	 throws ServletException,IOException
	{
		// The session is fetched up front only for the bill payment branch, which reads a model
		// stored there; the no-argument getSession creates a session if none exists.
		HttpSession session=request.getSession();
		
	 // Every branch either builds a new model or reads one from the session, so no values carry
	 // over from one action to another within a request.
	 CustPhoneAdrsNumberHistoryModel amodel=null;
		
		 // The submit button's label selects the action. If the parameter is absent, status is
		 // null and the first equalsIgnoreCase call throws NullPointerException outside any try
		 // block, so no forward happens.
		 String status=request.getParameter("submit");
		 
		 
		 // Each action is a separate if rather than else-if, so after one branch forwards the
		 // remaining labels are still compared; all labels differ, so at most one branch runs.
		 if(status.equalsIgnoreCase("Apply For Change Address"))
			{
				// This default message is kept whenever parsing or the DAO call throws. For
				// example, custid="12a" makes parseInt throw NumberFormatException, the catch only
				// prints the trace, and the user lands on the Invalid page.
				String url="CustAplFrChangeAddress.jsp?status=Invalid Change Address Request";
				try
				{
					amodel=new CustPhoneAdrsNumberHistoryModel();
					amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
					amodel.setCustnewphno(request.getParameter("phno")); 
					amodel.setOldaddress(request.getParameter("oaddr"));
					amodel.setNewaddress(request.getParameter("naddr"));
					amodel.setAplydate(request.getParameter("apdate")); 
					// The DAO result alone chooses between the success and failure messages; a new
					// DAO object is created for each call.
					boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustAddressRequestForChangeDetails(amodel);
					if(flag)
					 
						url="CustAplFrChangeAddress.jsp?status=Change Address Request Is Successfully";
					else
						url="CustAplFrChangeAddress.jsp?status=Change Address Request Is Fail";
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				// The forward sits outside the try, so it runs after success, failure and caught
				// exceptions alike; an IOException or ServletException from forward itself
				// propagates to the container.
				RequestDispatcher rd=request.getRequestDispatcher(url);
				rd.forward(request,response);
			}
			 if(status.equalsIgnoreCase("Apply For Change Facility Type"))
				{
					String url="CustAplFrChangeFacility.jsp?status=Invalid Change Facility Type Request";
					try
					{
						amodel=new CustPhoneAdrsNumberHistoryModel();
						amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
						amodel.setCustnewphno(request.getParameter("phno")); 
						// Both the current (oftypeid) and requested (nftypeid) facility type ids
						// must parse as ints, or the Invalid default is forwarded.
						amodel.setFaciltypeid(Integer.parseInt(request.getParameter("oftypeid")));
						amodel.setNewfaciltypeid(Integer.parseInt(request.getParameter("nftypeid")));
						amodel.setAplydate(request.getParameter("apdate")); 
						boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustRequestForChangeFaciltypeDetails(amodel);
						if(flag)
						 
							url="CustAplFrChangeFacility.jsp?status=Change Facility Type Request Is Successfully";
						else
							url="CustAplFrChangeFacility.jsp?status=Change Facility Type Request Is Fail";
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					RequestDispatcher rd=request.getRequestDispatcher(url);
					rd.forward(request,response);
				}
				 
				 if(status.equalsIgnoreCase("Apply For Change Purpose Type"))
					{
						String url="CustAplFrChangePurposeType.jsp?status=Invalid Change Purpose Type  Request";
						try
						{
							amodel=new CustPhoneAdrsNumberHistoryModel();
							amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
							amodel.setCustnewphno(request.getParameter("phno")); 
							// Same pattern as the facility request: optypeid and nptypeid carry
							// the current and requested purpose type ids and both must be numeric.
							amodel.setPerposetypeid(Integer.parseInt(request.getParameter("optypeid")));
							amodel.setNewperposetypeid(Integer.parseInt(request.getParameter("nptypeid")));
							amodel.setAplydate(request.getParameter("apdate")); 
							boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustRequestForChangePerposeTypeDetails(amodel);
							if(flag)
							 
								url="CustAplFrChangePurposeType.jsp?status=Change Purpose Type Request Is Successfully";
							else
								url="CustAplFrChangePurposeType.jsp?status=Change Purpose Type Request Is Fail";
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						RequestDispatcher rd=request.getRequestDispatcher(url);
						rd.forward(request,response);
					}
					 
					 if(status.equalsIgnoreCase("Apply For Change Connection Type"))
						{
							String url="CustAplFrChangeConectionType.jsp?status=Invalid Change Connection Type Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								// octypeid and nctypeid carry the current and requested connection
								// type ids; a non-numeric value skips the DAO call.
								amodel.setConectypeid(Integer.parseInt(request.getParameter("octypeid")));
								amodel.setNewconectypeid(Integer.parseInt(request.getParameter("nctypeid")));
								amodel.setAplydate(request.getParameter("apdate")); 
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustRequestForChangeConectionTypeDetails(amodel);
								if(flag)
								 
									url="CustAplFrChangeConectionType.jsp?status=Change Connection Type Request Is Successfully";
								else
									url="CustAplFrChangeConectionType.jsp?status=Change Connection Type Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 
					 if(status.equalsIgnoreCase("Accept Adres Request"))
						{
							String url="ViewCustAdrsCmplAndSolvByAdmin.jsp?status=Invalid Change Address Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								// The four admin accept branches read the handling employee id
								// from empid plus only the new value (address, facility, purpose
								// or connection type); no old value is read.
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								amodel.setNewaddress(request.getParameter("nadrs"));
								amodel.setAplydate(request.getParameter("apdate")); 
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminAceptCustAdrsRequest(amodel);
								if(flag)
								 
									url="ViewCustAdrsCmplAndSolvByAdmin.jsp?status=Change Address Request Is Successfully";
								else
									url="ViewCustAdrsCmplAndSolvByAdmin.jsp?status=Change Address Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 if(status.equalsIgnoreCase("Accept FacilType Request"))
						{
							String url="ViewCustFaclTypeCmplAndSolvByAdmin.jsp?status=Invalid Change Facility Type Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								// The accepted facility id goes into faciltypeid, the field the
								// customer request branch uses for the current id, rather than
								// newfaciltypeid.
								amodel.setFaciltypeid(Integer.parseInt(request.getParameter("nfacilid")));  
								amodel.setAplydate(request.getParameter("apdate")); 
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminAceptCustFacilRequest(amodel);
								if(flag)
								 
									url="ViewCustFaclTypeCmplAndSolvByAdmin.jsp?status=Change Facility Type Request Is Successfully";
								else
									url="ViewCustFaclTypeCmplAndSolvByAdmin.jsp?status=Change Facility Type Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 if(status.equalsIgnoreCase("Accept PurposeType Request"))
						{
							String url="ViewCustPerposeTypeCmplAndSolvByAdmin.jsp?status=Invalid Change PurposeType Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								// As with facility, the accepted purpose type id is stored in
								// perposetypeid, not newperposetypeid.
								amodel.setPerposetypeid(Integer.parseInt(request.getParameter("npurposetypeid"))); 
								amodel.setAplydate(request.getParameter("apdate")); 
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminAceptCustPurposeTypeRequest(amodel);
								if(flag)
								 
									url="ViewCustPerposeTypeCmplAndSolvByAdmin.jsp?status=Change PurposeType Request Is Successfully";
								else
									url="ViewCustPerposeTypeCmplAndSolvByAdmin.jsp?status=Change PurposeType Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 if(status.equalsIgnoreCase("Accept ConnectType Request"))
						{
							String url="ViewCustConnectionTypeCmplAndSolvByAdmin.jsp?status=Invalid Change ConnectType Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								// The accepted connection type id is stored in conectypeid, not
								// newconectypeid.
								amodel.setConectypeid(Integer.parseInt(request.getParameter("nconecttypeid"))); 
								amodel.setAplydate(request.getParameter("apdate")); 
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminAceptCustConnectTypeRequest(amodel);
								if(flag)
								 
									url="ViewCustConnectionTypeCmplAndSolvByAdmin.jsp?status=Change ConnectType Request Is Successfully";
								else
									url="ViewCustConnectionTypeCmplAndSolvByAdmin.jsp?status=Change ConnectType Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 // Unlike the other branches, no customer id or phone number is set here; the
					 // model carries only a facility type id, the employee id and a number prefix.
					 if(status.equalsIgnoreCase("Change Number By Admin"))
						{
							String url="AdminHome.jsp?status=Invalid Change Number Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								amodel.setFaciltypeid(Integer.parseInt(request.getParameter("ftypeid")));  
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								amodel.setPrefix(request.getParameter("prefix"));
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminChangeAllFacilTypeCustomerPhoneNumber(amodel);
								if(flag)
								 
									url="AdminHome.jsp?status=Change Number Request Is Successfully";
								else
									url="AdminHome.jsp?status=Change Number  Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 if(status.equalsIgnoreCase("Generate Bill"))
						{
							String url="EnterCustTalkTimeDetailsByAdmin.jsp?status=Invalid Bill Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								// The customer id is parsed from the cname parameter, so that
								// field must submit a numeric id. otax is parsed as a double, e.g.
								// "2.5" gives 2.5, while "abc" throws and leaves the Invalid
								// message.
								amodel.setCustid(Integer.parseInt(request.getParameter("cname")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setTalktime(request.getParameter("ttime"));
								amodel.setOthertax(Double.parseDouble(request.getParameter("otax")));
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().adminGenerateCustomerPhoneBill(amodel);
								if(flag)
								 
									url="EnterCustTalkTimeDetailsByAdmin.jsp?status=Bill  Request Is Successfully";
								else
									url="EnterCustTalkTimeDetailsByAdmin.jsp?status=Bill  Request Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 if(status.equalsIgnoreCase("Do You want To Pay"))
						{
							String url="ViewCustPersonalBillDetails.jsp?status=Invalid Bill Paying Request";
							try
							{ 
								// This branch reads no parameters. It relies on an earlier request
								// having stored a CustPhoneAdrsNumberHistoryModel under
								// custbillduedetails in the session. An object of another type
								// makes the cast throw ClassCastException, which is caught and
								// leaves the Invalid message.
								amodel=(CustPhoneAdrsNumberHistoryModel)session.getAttribute("custbillduedetails");
								 boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustomerPayingPhoneBills(amodel);
								
								if(flag)
								 
									url="ViewCustPersonalBillDetails.jsp?status=Bill  Paying Is Successfully";
								else
									url="ViewCustPersonalBillDetails.jsp?status=Bill  Paying  Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 
					 if(status.equalsIgnoreCase("Send Complaint"))
						{
							String url="AddCustomerComplaintsToAdmin.jsp?status=Invalid Complaint Request";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								// The complaint form sends the customer as cid and the handling
								// employee as manager, not under the custid and empid names used
								// by the other branches.
								amodel.setCustid(Integer.parseInt(request.getParameter("cid")));
								amodel.setInchrgid(Integer.parseInt(request.getParameter("manager")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setQuerytype(request.getParameter("qtype"));
								amodel.setQuerydesc(request.getParameter("cdesc"));
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().CustAddComplaintToAdmin(amodel);
								if(flag)
								 
									url="AddCustomerComplaintsToAdmin.jsp?status=Complaint Request Is Successfully";
								else
									url="AddCustomerComplaintsToAdmin.jsp?status=Complaint Request  Is Fail";
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							RequestDispatcher rd=request.getRequestDispatcher(url);
							rd.forward(request,response);
						}
					 
					 
					 
					 if(status.equalsIgnoreCase("Add Solution"))
						{
							String url="ViewCustGeneralCmplAndSolvByAdmin.jsp?status=Invalid Solution";
							try
							{
								amodel=new CustPhoneAdrsNumberHistoryModel();
								// A solution needs the queryid of the complaint being answered in
								// addition to the customer, employee and query fields. The reply
								// text from the solution parameter goes into the response field.
								amodel.setQueryid(Integer.parseInt(request.getParameter("queryid")));
								amodel.setCustid(Integer.parseInt(request.getParameter("custid")));
								amodel.setInchrgid(Integer.parseInt(request.getParameter("empid")));
								amodel.setCustnewphno(request.getParameter("phno")); 
								amodel.setQuerytype(request.getParameter("qtype"));
								amodel.setQuerydesc(request.getParameter("desc"));
								amodel.setResponse(request.getParameter("solution"));
								boolean flag=new CustPhoneAdrsNumberHistoryDAO().ResposeToCustGeneralComplaint(amodel);
								if(flag)
								 
									url="ViewCustGeneralCmplAndSolvByAdmin.jsp?status=Send Solution Is Successfully";
								else
									url="ViewCustGeneralCmplAndSolvByAdmin.jsp?status=Send Solution Is Fail";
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
