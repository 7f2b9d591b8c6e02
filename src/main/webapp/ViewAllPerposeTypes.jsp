<html>
<head><title>Modify PurposeType Details</title></head>
<body>
<h2>Modify PurposeType Details</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Purpose type id <input name="ptypeid"><br>
Description <input name="desc"><br>
Facility type id <input name="ftypeid"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Modify PurposeType Details">
</form>
</body>
</html>
