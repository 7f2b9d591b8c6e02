<%@ page import="com.soldanor.project.dao.CustPhoneAdrsNumberHistoryDAO" %>
<%
String custid = request.getParameter("custid");
if (custid != null && custid.matches("\\d+")) {
	session.setAttribute("custbillduedetails", new CustPhoneAdrsNumberHistoryDAO().getPertCustBillDetails(Integer.parseInt(custid)));
	pageContext.setAttribute("cur", session.getAttribute("custbillduedetails"));
}
%>
<html>
<head><title>Bill Details</title></head>
<body>
<h2>Bill Details</h2>
<p>${param.status}</p>
<form method="get">Customer id <input name="custid" value="${param.custid}"> <input type="submit" value="Show"></form>
<p>Bill ${cur.billid} for ${cur.custname}, phone ${cur.custnewphno}, ${cur.newconectypename}: talk time ${cur.talktime},
amount ${cur.payamt}, other taxes ${cur.othertax}, total ${cur.totalamt}, issued ${cur.isuedate}, ${cur.status}</p>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
<input type="hidden" name="custid" value="${param.custid}">
<input type="submit" name="submit" value="Do You want To Pay">
</form>
</body>
</html>
