<%@ page import="com.soldanor.core.util.DateWrapper,com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<%
String custid = request.getParameter("custid");
if (custid != null && custid.matches("\\d+"))
	pageContext.setAttribute("cur", new CustPhoneAdrsNumberHistoryDAO().getPertCustPhnConnStatAfterApply(Integer.parseInt(custid)));
%>
<html>
<head><title>Apply New Phone Connection</title></head>
<body>
<h2>Apply New Phone Connection</h2>
<p>${param.status}</p>
<form method="get">Customer id <input name="custid" value="${param.custid}"> <input type="submit" value="Show"></form>
<p>Connection status: number ${cur.custnewphno}, applied ${cur.aplydate}, issued ${cur.isuedate}, ${cur.status}, in charge ${cur.inchrgname}</p>
<form action="CustPhoneDetailsAction" method="post">
Customer id <input name="custid" value="${param.custid}"><br>
Facility type id <input name="ftypeid"><br>
Purpose type id <input name="ptypeid"><br>
Connection type id <input name="ctypeid"><br>
PAN number <input name="panno"><br>
Instrument required <input name="ir"><br>
Wiring required <input name="wr"><br>
Category code <input name="ccode"><br>
Position code <input name="concode"><br>
Payment mode <input name="pay"><br>
Payment details <input name="paydtls"><br>
Payment date (dd-mm-yy) <input name="pdate" value="<%= DateWrapper.today() %>"><br>
Amount paid <input name="pamt"><br>
Bank <input name="bank"><br>
Branch <input name="branch"><br>
Apply date (dd-mm-yy) <input name="apdate" value="<%= DateWrapper.today() %>"><br>
<input type="submit" name="submit" value="Apply New Phone Connection">
</form>
</body>
</html>
