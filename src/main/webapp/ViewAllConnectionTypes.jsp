<html>
<head><title>Modify Connection Details</title></head>
<body>
<h2>Modify Connection Details</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Connection type id <input name="ctypeid"><br>
Description <input name="desc"><br>
Purpose type id <input name="ptypeid"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Modify Connection Details">
</form>
</body>
</html>
