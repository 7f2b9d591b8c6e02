<html>
<head><title>Add New Facility</title></head>
<body>
<h2>Add New Facility</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Facility type name <input name="fname"><br>
Description <input name="desc"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Add New Facility">
</form>
</body>
</html>
