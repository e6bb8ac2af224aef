#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
R=
P=com.getcapacitor.android
for a in dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $c/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I dep/android-all-* --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $c/assets $R -R cap.zip -R app.zip --auto-add-overlay --extra-packages $P --java gen -o app.apk
rm gen/id/ralvolor/hris/R.java
javac -d classes -cp "classes:dep/*" $(find gen $c/java -name '*.java')
cd ..
mvn -q test
