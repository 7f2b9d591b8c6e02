<%@ page import="com.soldanor.core.util.DateWrapper,com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<%
CustPhoneAdrsNumberHistoryDAO dao = new CustPhoneAdrsNumberHistoryDAO();
String custid = request.getParameter("custid");
if (custid != null && custid.matches("\\d+")) {
	pageContext.setAttribute("cur", dao.getCustPurposeDetails(Integer.parseInt(custid)));
	pageContext.setAttribute("num", dao.getPertCustPhnoByCustid(Integer.parseInt(custid)));
}
%>
<html>
<head><title>Change Purpose Type</title></head>
<body>
<h2>Change Purpose Type</h2>
<p>${param.status}</p>
<form method="get">Customer id <input name="custid" value="${param.custid}"> <input type="submit" value="Show"></form>
<p>Current: ${cur.newperposetypename} (${cur.perposetypeid}), since ${cur.isuedate}, in charge ${cur.inchrgname}</p>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
<input type="hidden" name="custid" value="${param.custid}">
Phone number <input name="phno" value="${num.custnewphno}"><br>
Old purpose type id <input name="optypeid" value="${cur.perposetypeid}"><br>
New purpose type id <input name="nptypeid"><br>
Apply date (dd-mm-yy) <input name="apdate" value="<%= DateWrapper.today() %>"><br>
<input type="submit" name="submit" value="Apply For Change Purpose Type">
</form>
</body>
</html>
