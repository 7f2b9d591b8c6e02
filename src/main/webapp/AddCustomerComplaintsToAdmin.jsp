<%@ page import="com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<%
String custid = request.getParameter("custid");
%>
<html>
<head><title>Send Complaint</title></head>
<body>
<h2>Send Complaint</h2>
<p>${param.status}</p>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
Customer id <input name="cid" value="${param.custid}"><br>
Manager (employee id) <input name="manager"><br>
Phone number <input name="phno"><br>
Complaint type <input name="qtype"><br>
Description <input name="cdesc"><br>
<input type="submit" name="submit" value="Send Complaint">
</form>
<h3>Answered complaints</h3>
<form method="get">Customer id <input name="custid" value="${param.custid}"> <input type="submit" value="Show"></form>
<%
java.util.Map rows = custid != null && custid.matches("\\d+") ? new CustPhoneAdrsNumberHistoryDAO().getAllPertCustCmplntSolvDetails(Integer.parseInt(custid)) : new java.util.HashMap();
for (int k = 1; k <= rows.size(); k++) {
	pageContext.setAttribute("r", rows.get(k));
%>
<p>${r.queryid} ${r.querytype}: ${r.querydesc} - answer by ${r.inchrgname}: ${r.response}</p>
<% } %>
</body>
</html>
