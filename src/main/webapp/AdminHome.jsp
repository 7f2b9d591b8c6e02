<html>
<head><title>Admin Home</title></head>
<body>
<h2>Admin Home</h2>
<p>${param.status}</p>
<form action="CustPhoneAdrsNumberHistoryAction" method="post">
Facility type id <input name="ftypeid"><br>
Employee id <input name="empid"><br>
Prefix <input name="prefix"><br>
<input type="submit" name="submit" value="Change Number By Admin">
</form>
<ul>
<li><a href="ViewForNewPhoneCnectReqstFromCust.jsp">New phone connection requests</a></li>
<li><a href="ViewCustAdrsCmplAndSolvByAdmin.jsp">Address change requests</a></li>
<li><a href="ViewCustFaclTypeCmplAndSolvByAdmin.jsp">Facility type change requests</a></li>
<li><a href="ViewCustPerposeTypeCmplAndSolvByAdmin.jsp">Purpose type change requests</a></li>
<li><a href="ViewCustConnectionTypeCmplAndSolvByAdmin.jsp">Connection type change requests</a></li>
<li><a href="EnterCustTalkTimeDetailsByAdmin.jsp">Generate a bill</a></li>
<li><a href="ViewCustGeneralCmplAndSolvByAdmin.jsp">Complaints</a></li>
<li><a href="AddNewFacility.jsp">Add facility type</a> / <a href="ViewAllFacilTypes.jsp">modify</a></li>
<li><a href="AddPerposeType.jsp">Add purpose type</a> / <a href="ViewAllPerposeTypes.jsp">modify</a></li>
<li><a href="AddConnectionTypes.jsp">Add connection type</a> / <a href="ViewAllConnectionTypes.jsp">modify</a></li>
</ul>
</body>
</html>
