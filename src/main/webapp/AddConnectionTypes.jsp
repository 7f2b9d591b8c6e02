<html>
<head><title>Add ConnectionType</title></head>
<body>
<h2>Add ConnectionType</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Connection type name <input name="cname"><br>
Description <input name="desc"><br>
Purpose type id <input name="ptypeid"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Add ConnectionType">
</form>
</body>
</html>
